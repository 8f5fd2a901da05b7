package com.obretor.activity.user;

import com.obretor.common.GsonUtil;
import com.obretor.common.UserUtil;
import com.obretor.liveData.SharedViewModel;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.UserInfoVO;

/** Logs a user in as the app's own setters do (the main screen would have set the shared view model). */
final class UserSession {
    private UserSession() {
    }

    static void logIn(String userJson, String balanceJson) {
        if (UserUtil.getSharedViewModel() == null) {
            UserUtil.setSharedViewModel(new SharedViewModel());
        }
        UserUtil.setToken("token-7");
        UserUtil.setUserInfo(GsonUtil.jsonToObj(userJson, UserInfoVO.class));
        if (balanceJson != null) {
            UserUtil.setUserBalance(GsonUtil.jsonToObj(balanceJson, UserBalanceVO.class));
        }
    }
}
