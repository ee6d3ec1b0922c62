/*
 * Gives every screen the same start-up order: read the saved login, build the content, bind views,
 * then call the subclass hooks, so the hooks can use bound views and uId. It keeps an optional top
 * bar and at most one loading dialog; onDestroy dismisses the dialog and unbinds. Every button in
 * a bottom dialog reports to this screen's onClick.
 */
package com.elnovo.voice.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.voice.R;
import com.elnovo.voice.manage.SaveData;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the app's screens: lays out getLayoutRes (under a top bar when hasTopBar says so),
 * binds its views, then runs initView, initSet, initData and initPlayerDisplayData in that order.
 * uId and uToken are the logged-in user's, read when the screen is created.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read only once in onCreate, so a login change during the screen's life does not show here.
     */
    protected String uId;
    protected String uToken;

    /**
     * Null unless hasTopBar returns true.
     */
    private QMUITopBar topBar;
    /**
     * Holds at most one dialog; showLoadingDialog replaces any dialog already showing.
     */
    private QMUITipDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLockScreen()) {
            // Set on the window before the content view is built.
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        if (hasTopBar()) {
            // A vertical layout puts the top bar above the subclass layout, at the fixed
            // top_bar_height.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            topBar = new QMUITopBar(this);
            topBar.setId(R.id.qmui_top_bar);
            // The back button just finishes the screen.
            topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
            root.addView(topBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.top_bar_height)));
            // The subclass layout is attached into root, under the top bar.
            LayoutInflater.from(this).inflate(getLayoutRes(), root, true);
            setContentView(root);
        } else {
            setContentView(getLayoutRes());
        }
        // Binding must come after setContentView, or there would be no views to find; the hooks
        // come after it so they see bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
        initSet();
        initData();
        initPlayerDisplayData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the screen goes, so its window is not left attached to a destroyed
        // screen.
        hideLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract Context getNowContext();

    protected abstract int getLayoutRes();

    protected abstract void initPlayerDisplayData();

    protected abstract void initView();

    protected abstract void initSet();

    protected abstract void initData();

    /** Whether the screen stays on while this screen shows. */
    protected boolean isLockScreen() {
        return false;
    }

    protected boolean hasTopBar() {
        return false;
    }

    protected QMUITopBar getTopBar() {
        return topBar;
    }

    @Override
    public void onClick(View v) {
    }

    protected void finishNow() {
        finish();
    }

    /** Shows the view with the id. */
    protected void showView(int id) {
        // The id must be in this screen's layout, or findViewById returns null and this throws.
        findViewById(id).setVisibility(View.VISIBLE);
    }

    /** Hides the view with the id. */
    protected void concealView(int id) {
        // GONE also gives up the view's space in the layout.
        findViewById(id).setVisibility(View.GONE);
    }

    /**
     * A dialog at the bottom of the screen holding the layout, margin pixels from its sides; each
     * of the ids is handed to this screen's onClick. The caller shows it.
     */
    protected Dialog showButtomDialog(int layout, int[] ids, int margin) {
        Dialog dialog = new Dialog(this, R.style.dialogBase);
        View view = LayoutInflater.from(this).inflate(layout, null);
        for (int id : ids) {
            // Every id must exist in the layout; the default onClick does nothing, so a subclass
            // must override it to act.
            view.findViewById(id).setOnClickListener(this);
        }
        // Padding goes on the left, right and bottom only, with none at the top.
        view.setPadding(margin, 0, margin, margin);
        dialog.setContentView(view);
        // Set after setContentView so the window is placed at the bottom, full width and as tall
        // as its content.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    protected void showToastMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    protected void showLoadingDialog(String msg) {
        // Closes any earlier dialog first so two never stack.
        hideLoadingDialog();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so a later hide or onDestroy does nothing.
            loadingDialog = null;
        }
    }
}
