/*
 * Gson model of the token endpoint's JSON reply, mapped through the @SerializedName keys. Success
 * fills access_token and user_id; failures fill the error fields and, where present, validation or
 * captcha details.
 */
package mm.vkvideo.download.api;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("access_token")
    public String access_token;
    /**
     * An int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("user_id")
    public int user_id;
    @SerializedName("error")
    public String error;
    @SerializedName("error_description")
    public String error_description;
    @SerializedName("validation_type")
    public String validationType;
    @SerializedName("redirect_uri")
    public String redirecturi;
    @SerializedName("phone_mask")
    public String phoneMask;
    @SerializedName("captcha_sid")
    public String captchaSid;
    @SerializedName("captcha_img")
    public String captchaImg;

    @SerializedName("error_type")
    public String error_type;
}
