/*
 * Shows a full-screen translucent dialog for editing the text of a StickerTextView. Construction
 * builds the layout and forces the keyboard open. setUpdateText then binds the target view and
 * loads its text. The confirm button runs updateText, which writes the trimmed text to that view,
 * saves it in private SharedPreferences under one key, hides the keyboard and dismisses. Cancel,
 * back and onStop hide the keyboard and dismiss without writing anything, and
 * GetSharedPreferenceName reads the saved text back.
 */
package com.lanvirel.couplephotosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lanvirel.couplephotosuit.Stickercat.StickerTextView;

public class DialogView_Window extends Dialog {

    EditText editText;
    ImageButton setTextButton, cancelButton;
    Context context;
    /**
     * The sticker whose text is edited. It is null until setUpdateText runs, so updateText depends
     * on setUpdateText having been called first.
     */
    public StickerTextView updatedTextview;
    InputMethodManager imgr;
    /**
     * Names the preferences file that SharedPreferenceName writes and GetSharedPreferenceName
     * reads; both use the same single key.
     */
    String prefsName = "TextViewData";

    public DialogView_Window(@NonNull Context context) {
        // The translucent no-title fullscreen theme lets the dialog cover the screen, and
        // ADJUST_PAN pans the window instead of resizing it when the keyboard appears.
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.context = context;
        // Must run before setHint, because editText is only assigned inside initView.
        initView();
        editText.setHint("Comment.........");

    }

    public String GetSharedPreferenceName() {
        SharedPreferences languagePrefs = getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Returns the last text saved by SharedPreferenceName, or null if nothing has been saved
        // yet.
        String checkFirst = languagePrefs.getString("isCommingfromPreviousActivity", null);
        System.out.println("!!!!!!!!!!!!! checkFirst " + checkFirst);
        return checkFirst;
    }

    public void InvisibleSoftKeyBoard() {
        // Hide the keyboard only when a view has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Stores the text under the shared key. apply schedules an asynchronous write, and commit then
     * writes synchronously, so the value is on disk when this returns.
     */
    public void SharedPreferenceName(String text) {
        SharedPreferences languagePrefs = getContext().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = languagePrefs.edit();
        editor.putString("isCommingfromPreviousActivity", text);
        editor.apply();
        editor.commit();

    }

    public void initView() {
        setContentView(R.layout.dialog);
        cancelButton = findViewById(R.id.cancel_dialog);
        setTextButton = findViewById(R.id.setText_inStickerView);
        editText = findViewById(R.id.textEdit_update);
        // STATE_VISIBLE asks for the keyboard when the window gains focus, while the SHOW_FORCED
        // toggle acts on the keyboard at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        editText.requestFocus();
        // hasFocus is not checked, so this runs on both gaining and losing focus. Posting defers
        // the keyboard and cursor work until the focus change has finished.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imgr.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        editText.requestFocus();
                        editText.setPressed(true);
                        editText.setSelection(editText.getText().length());
                    }
                });
            }
        });

        editText.requestFocus();
        editText.setPressed(true);
        // Puts the cursor after the last character, which is position 0 for an empty field.
        editText.setSelection(editText.getText().length());

        setTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateText();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field means the next showing starts empty; the sticker and the
                // stored preference are left untouched.
                editText.setText(null);
                InvisibleSoftKeyBoard();
                dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isShowing()) {
            dismiss();
        }
        // Like cancel, back hides the keyboard and closes the dialog without saving the typed
        // text.
        InvisibleSoftKeyBoard();
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the dialog, for example when the app is backgrounded, also hides the keyboard
        // and closes the dialog.
        InvisibleSoftKeyBoard();
        dismiss();

    }

    public void setUpdateText(StickerTextView stickerTextView) {
        updatedTextview = stickerTextView;
        System.out.println("############ stickerTextView .getText "+stickerTextView .getText() );

        editText.setText(stickerTextView.getText());
        // The placeholder "Double tap to Edit" is shown as an empty field so the user types fresh
        // text. Any other text is loaded with the cursor at its end, so "Hi" leaves the cursor at
        // 2.
        if (stickerTextView.getText().equals("Double tap to Edit")) {
            editText.setText("");
        } else {
            editText.setText(stickerTextView.getText());
            editText.setSelection(stickerTextView.getText().length());
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        editText.requestFocus();
        System.out.println(imgr.isAcceptingText() ? "Software Keyboard was shown" : "Software Keyboard was not shown");

        editText.setPressed(true);
        editText.setSelection(editText.getText().length());


        // A view holds only one focus listener, so this replaces the one set in initView for as
        // long as the dialog exists.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        imgr.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        editText.requestFocus();
                        editText.setPressed(true);
                        editText.setSelection(editText.getText().length());

                    }
                });
            }
        });

    }

    /**
     * Whitespace-only input such as "   " trims to length 0. In that case a toast is shown, and
     * the placeholder is written to both the sticker and preferences. Otherwise the trimmed text
     * is written, so "  Love " becomes "Love".
     */
    public void updateText() {
        if (editText.getText().toString().trim().length() == 0) {

            Toast.makeText(context, "Please add some text", Toast.LENGTH_SHORT).show();
            editText.setText("Double tap to Edit");
            String getEditTextData = editText.getText().toString().trim();
            updatedTextview.setText(getEditTextData);
            SharedPreferenceName(getEditTextData);
            InvisibleSoftKeyBoard();
            dismiss();

        } else {
            String getEditTextData = editText.getText().toString().trim();
            updatedTextview.setText(getEditTextData);
            SharedPreferenceName(getEditTextData);
            InvisibleSoftKeyBoard();
            dismiss();
            // The field is cleared only in this branch, after dismissing. The blank branch leaves
            // the placeholder in the field, and setUpdateText replaces it on the next use.
            editText.setText(null);

        }

    }

}
