/*
 * Click listener that closes an AlertDialog and then forwards the click to an optional wrapped
 * listener.
 */
package app.language;

import android.app.AlertDialog;
import android.view.View;

public final class DialogClickAdapter implements View.OnClickListener {

    public final int variant;

    public final AlertDialog dialog;

    public final View.OnClickListener clickListener;

    public DialogClickAdapter(AlertDialog dialog, View.OnClickListener onClickListener, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.clickListener = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        View.OnClickListener onClickListener = this.clickListener;
        AlertDialog alertDialog = this.dialog;
        // Both cases run identical steps, so the variant value has no effect on the outcome.
        switch (variant) {
            case 0:
                // The dialog is dismissed before the wrapped listener runs; with a null listener
                // the click only closes the dialog.
                alertDialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            default:
                alertDialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
        }
    }
}
