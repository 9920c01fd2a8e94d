package com.soltaro.peixun.peixun.base;

/**
 * Presenter基类接口
 */
public interface IBasePresenter {
}
