/*
 * On a click, opens the fixed agreement page in whatever app handles viewing web links, launched
 * from the held MainActivity.
 */
package app.download.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mm.vkvideo.download.MainActivity;

public class AgreementClickListener implements View.OnClickListener{
    public final MainActivity activity;

    public AgreementClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appsite.example/agreement/index.html"));
        activity.startActivity(intent);
    }
}
