package ui;

import android.text.Editable;
import android.text.TextWatcher;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.R;

/** Shows the paste icon beside an empty search field and the clear icon beside a filled one. */
public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing to do before or during a change; only the text after it picks the icon.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, setText included, so clearing the field by code also brings back
        // the paste icon.
        activity.clearButton.setImageResource(s.length() == 0 ? R.drawable.ic_baseline_assignment_24 : R.drawable.ic_baseline_cancel_24);
    }
}
