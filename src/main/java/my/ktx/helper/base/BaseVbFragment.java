package my.ktx.helper.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import my.ktx.helper.ext.LoadingExtKt;
import my.ktx.helper.ext.ToastExtKt;
import my.ktx.helper.net.LoadStatusEntity;

/**
 * The base of every tab page: the fragment form of BaseVBActivity.
 */
public abstract class BaseVbFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {
    public VM mViewModel;
    public VB mBind;
    private LoadService loadService;

    public VM getMViewModel() {
        return mViewModel;
    }

    public VB getMBind() {
        return mBind;
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public void onBindViewClick() {
    }

    public void onRequestSuccess() {
    }

    public void onRequestError(LoadStatusEntity loadStatus) {
        ToastExtKt.toast(loadStatus.getErrorMessage());
    }

    /** Shows the content in place of a state page. */
    public void showSuccessUi() {
        loadService.showSuccess();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = BaseTypes.inflateBinding(getClass(), inflater, container);
        loadService = LoadSir.getDefault().register(mBind.getRoot(), null);
        return loadService.getLoadLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = BaseTypes.createViewModel(new ViewModelProvider(this), getClass());
        initView(savedInstanceState);
        mViewModel.getLoadingChange().observe(getViewLifecycleOwner(), show -> {
            if (getActivity() == null) return;
            if (show) LoadingExtKt.showLoadingExt(requireActivity(), "加载中..."); else LoadingExtKt.dismissLoadingExt(requireActivity());
        });
        mViewModel.getRequestError().observe(getViewLifecycleOwner(), this::onRequestError);
        onRequestSuccess();
        onBindViewClick();
    }
}
