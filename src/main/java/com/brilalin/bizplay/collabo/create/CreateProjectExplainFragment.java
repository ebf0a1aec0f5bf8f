/*
 * Edits the project description for CreateProjectActivity. On view creation it colors the status
 * bar, themes the title bar, and then takes one of two paths. If the CNTN argument is non-empty,
 * its text goes into the field and the keyboard is hidden. If it is empty, the empty field is
 * focused and the keyboard is shown. Save writes the field's text to the activity and pops the
 * fragment, while close pops without saving. On detach the status bar is set back to transparent.
 */
package com.brilalin.bizplay.collabo.create;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

public class CreateProjectExplainFragment extends BaseFragment {

    public static final String FRAGMENT_TAG = "CreateProjectExplainFragment";

    public Activity activity;

    @BindView(R.id.ll_Titlebar)
    LinearLayout ll_Titlebar;

    @BindView(R.id.fl_Close)
    FrameLayout fl_Close;

    @BindView(R.id.fl_Save)
    FrameLayout fl_Save;

    @BindView(R.id.tv_Title)
    TextView tv_Title;

    @BindView(R.id.iv_Close)
    ImageView iv_Close;

    @BindView(R.id.tv_Save)
    TextView tv_Save;

    @BindView(R.id.et_ProjectExplain)
    EditText et_ProjectExplain;

    @OnClick({R.id.fl_Close, R.id.fl_Save})
    public void onClick(View view) {
        // The host activity is cast to CreateProjectActivity, so only that activity can host this
        // fragment.
        switch (view.getId()) {
            case R.id.fl_Close:
                ((CreateProjectActivity)activity).getSupportFragmentManager().popBackStack();
                break;
            // The text is handed to the activity before popping, so it is stored even though this
            // fragment is then removed.
            case R.id.fl_Save:
                ((CreateProjectActivity)activity).setProjectExplain(et_ProjectExplain.getText().toString());
                ((CreateProjectActivity)activity).getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void onDetach() {
        // Undoes the colorPrimary status bar set in onViewCreated; it runs before super.onDetach,
        // while getActivity() still returns the host.
        getActivity().getWindow().setStatusBarColor(getActivity().getColor(R.color.transparent));
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_project_explain, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            getActivity().getWindow().setStatusBarColor(getActivity().getColor(R.color.colorPrimary));
            setThemeTitlebar(ll_Titlebar);
            setThemeTextView(tv_Title);
            setThemeTextView(tv_Save);
            // Assigned before the keyboard helpers, which take it as their first argument.
            activity = getActivity();
            // A CNTN value of null makes length() throw; the catch only logs it, so the keyboard
            // step is skipped. An empty string takes the else branch and opens the keyboard on the
            // field.
            if (getArguments().getString("CNTN").length() > 0) {
                setExplainText(getArguments().getString("CNTN"));
                UIUtils.hideKeyboard(activity, et_ProjectExplain);
            }
            else {
                et_ProjectExplain.requestFocus();
                UIUtils.showKeyboard(activity, et_ProjectExplain);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    // 처음 설명 텍스트 입력 상태 설정
    private void setExplainText(String CNTN) {
        // Called only when CNTN is non-empty, which fills the field with the saved description.
        et_ProjectExplain.setText(CNTN);
    }

}
