// Stand-in for androidx.fragment.app.DialogFragment (obfuscated name m): a fragment shown in a
// framework Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;
    public static final int STYLE_NO_FRAME = 2;
    public static final int STYLE_NO_INPUT = 3;

    private int style = STYLE_NORMAL;
    private int theme;
    private boolean cancelable = true;
    private Dialog dialog;
    private boolean dismissed;

    public m() {
    }

    public void setStyle(int style, int theme) {
        this.style = style;
        if (theme != 0) {
            this.theme = theme;
        }
    }

    public int getTheme() {
        return theme;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        FragmentManager manager = getFragmentManager();
        if (manager != null && isAdded()) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dismiss();
    }

    @Override
    void performCreateView(ViewGroup parent) {
        dialog = onCreateDialog(null);
        if (style == STYLE_NO_TITLE || style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) {
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        super.performCreateView(null);
        View content = getView();
        if (content != null) {
            dialog.setContentView(content);
        }
        dialog.setOwnerActivity(requireActivity());
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
    }

    @Override
    void performStart() {
        super.performStart();
        if (dialog != null && !dismissed) {
            dialog.show();
        }
    }

    @Override
    void performStop() {
        super.performStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    void performDestroyView() {
        Dialog shown = dialog;
        dialog = null;
        if (shown != null) {
            shown.setOnDismissListener(null);
            if (shown.isShowing()) {
                dismissed = true;
                shown.dismiss();
            }
        }
        super.performDestroyView();
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(dialog != null ? dialog.getContext() : requireContext());
    }
}
