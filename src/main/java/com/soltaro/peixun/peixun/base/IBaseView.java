package com.soltaro.peixun.peixun.base;

/**
 * View基类接口。T is unbounded, so raw implementers override setPresenter(Object).
 */
public interface IBaseView<T> {

    void setPresenter(T presenter);

    void onShowLoading();

    void onHideLoading();

    void onShowNetError();
}
