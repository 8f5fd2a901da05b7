/*
 * Keeps five BehaviorSubjects as shared state and exposes each one only as an Observable. Writers
 * go through the push methods, three of which replace a null argument with an empty object or 0
 * before emitting.
 */
package com.obretor.liveData;

import androidx.lifecycle.ViewModel;

import com.obretor.models.vo.SysConfigVO;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.UserInfoVO;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * 各页面共享的数据流: 用户信息, 新手状态, 余额, 步数, 系统配置. 新订阅者先收到最近一次的值.
 * 退出登录时推送的是空的用户信息/余额 (没有 userId), 数据流不接受 null.
 */
public class SharedViewModel extends ViewModel {
    private final BehaviorSubject<UserInfoVO> userInfo = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> newbieStatus = BehaviorSubject.create();
    private final BehaviorSubject<UserBalanceVO> userBalance = BehaviorSubject.create();
    private final BehaviorSubject<Integer> steps = BehaviorSubject.create();
    private final BehaviorSubject<SysConfigVO> sysConfig = BehaviorSubject.create();

    /**
     * Returns the subject itself, typed as Observable so that callers see only the subscribe side.
     */
    public Observable<UserInfoVO> getUserInfoObservable() {
        return userInfo;
    }

    public Observable<Boolean> getNewbieStatusObservable() {
        return newbieStatus;
    }

    public Observable<UserBalanceVO> getUserBalanceObservable() {
        return userBalance;
    }

    public Observable<Integer> getStepsObservable() {
        return steps;
    }

    public Observable<SysConfigVO> getSysConfigObservable() {
        return sysConfig;
    }

    public void pushUserInfo(UserInfoVO vo) {
        userInfo.onNext(vo != null ? vo : new UserInfoVO());
    }

    /**
     * The primitive boolean is autoboxed, so this stream can never receive null.
     */
    public void pushNewbieStatus(boolean status) {
        newbieStatus.onNext(status);
    }

    public void pushUserBalance(UserBalanceVO vo) {
        userBalance.onNext(vo != null ? vo : new UserBalanceVO());
    }

    public void pushSteps(Integer value) {
        steps.onNext(value != null ? value : 0);
    }

    /**
     * Unlike the other push methods, this one passes vo on unchanged, so the caller must not pass
     * null: RxJava throws NullPointerException on a null onNext.
     */
    public void pushSysConfig(SysConfigVO vo) {
        sysConfig.onNext(vo);
    }
}
