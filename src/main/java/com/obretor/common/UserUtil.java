/*
 * Keeps the signed-in user's session in static fields (token, cached user record, balance, newbie
 * flag, step count) and publishes changes through a shared view model. getToken loads the token
 * from preferences on first use, and setToken writes it back. The two reload methods send an HTTP
 * request only when a token exists and pass the optional callback to UserCallback. setUserInfo is
 * where isLogin and newbieStatus are derived from the user record: it reruns initAppData when the
 * record changes, then pushes both values. setSharedViewModel must run before any setter that
 * pushes, because those setters dereference the model directly.
 */
package com.obretor.common;

import com.obretor.MainActivity;
import com.obretor.conf.Config;
import com.obretor.liveData.SharedViewModel;
import com.obretor.models.dto.MenuDTO;
import com.obretor.models.dto.ProfileMenuDTO;
import com.obretor.models.dto.WebSocketDTO;
import com.obretor.models.enums.ProfileMenuEnum;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.UserInfoVO;

import obretor.core.DispatchRunnable;
import obretor.core.UserCallback;
import obretor.core.StringUtils;
import obretor.core.AppUiUtil;
import obretor.core.ThreadUtils;
import obretor.core.LogUtil;

public class UserUtil {

  /**
   * In-memory session token; null until getToken loads it from preferences, and null again after
   * clean.
   */
  public static String token;

  public static SharedViewModel sharedViewModel;

  /**
   * Volatile so the polling loop in getUserInfo sees a record written by another thread.
   */
  public static volatile UserInfoVO userInfo;

  public static UserBalanceVO userBalance;


  public static boolean isLogin;

  public static final String tokenPrefKey = LogUtil.log("");

  public static boolean newbieStatus = false;

  public static Integer loginChange = 0;
  public static Integer steps = 0;

  public static void reloadBalance() {
    reloadBalance(null);
  }

  public static void reloadNewUserInfo() {
    reloadNewUserInfo(null);
  }

  public static void reloadBalance(Runnable callback) {
    String token = getToken();
    if (null == token) {
      return;
    }
    HttpUtil.get(LogUtil.log(""), new UserCallback(2, callback));
  }

  public static void reloadNewUserInfo(Runnable callback) {
    String token = getToken();
    LogUtil.log("");
    // No token but still flagged as logged in means the session is stale, so it is cleared to
    // match storage.
    if (null == token) {
      if (isLogin) {
        clean();
      }
      return;
    }
    HttpUtil.get(LogUtil.log(""), new UserCallback(1, callback));
  }

  /**
   * Resets every session flag and removes the stored token; setUserInfo(null) then publishes a
   * null record and a false newbie status.
   */
  public static void clean() {
    LogUtil.log("");
    isLogin = false;
    newbieStatus = false;
    token = null;
    PreferenceUtil.delete(tokenPrefKey);
    setUserInfo(null);
  }

  /**
   * Recomputes the flag from the cached record rather than trusting it: logged in only when a
   * record with a non-null user id is cached.
   */
  public static boolean getIsLogin() {
    if (userInfo != null && userInfo.getUserId() != null) {
      isLogin = true;
    } else {
      isLogin = false;
    }
    return isLogin;
  }

  public static Integer getLoginChange() {
    return loginChange;
  }

  public static boolean getNewbieStatus() {
    return newbieStatus;
  }

  public static SharedViewModel getSharedViewModel() {
    return sharedViewModel;
  }

  public static Integer getSteps() {
    return steps;
  }

  /**
   * Prefers the memory copy; otherwise reads preferences and caches a non-null result, returning
   * null when neither holds a token.
   */
  public static String getToken() {
    if (token != null) {
      return token;
    }
    String string = PreferenceUtil.getString(tokenPrefKey);
    if (null != string) {
      LogUtil.log("");
      token = string;
    } else {
      LogUtil.log("");
    }
    return string;
  }

  public static UserBalanceVO getUserBalance() {
    return userBalance;
  }

  /**
   * Returns null without a token, and otherwise hands out userInfo.copy() rather than the shared
   * instance.
   */
  public static UserInfoVO getUserInfo() {
    String token = getToken();
    if (StringUtils.isEmpty(token)) {
      return null;
    }
    if (userInfo != null) {
      return userInfo.copy();
    }
    reloadNewUserInfo();
    // give the asynchronous reload up to two seconds to complete
    try {
      // Polls every 50 ms for up to 2000 ms. For example, if the reload stores a record after 120
      // ms, the checks at 50 and 100 ms fail and the loop exits after the third sleep, at 150 ms.
      // On interruption the flag is restored and whatever is cached is returned.
      for (int waited = 0; waited < 2000 && userInfo == null; waited += 50) {
        Thread.sleep(50);
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    return userInfo != null ? userInfo.copy() : null;
  }

  /**
   * Shows the INVITE and MY_PROJECT profile entries only while newbieStatus is true, and shows
   * every other entry; setUserInfo calls it after updating newbieStatus.
   */
  public static void initAppData() {
    LogUtil.log("");
    for (MenuDTO menuDTO : Config.menuList) {
    }
    for (ProfileMenuDTO menuDTO : Config.profileMenuList) {
      if (menuDTO.getId().equals(ProfileMenuEnum.INVITE)) {
        if (newbieStatus) {
          menuDTO.setShow(true);
        } else {
          menuDTO.setShow(false);
        }
      } else if (menuDTO.getId().equals(ProfileMenuEnum.MY_PROJECT)) {
        if (newbieStatus) {
          menuDTO.setShow(true);
        } else {
          menuDTO.setShow(false);
        }
      } else {
        menuDTO.setShow(true);
      }
    }
  }

  /**
   * Only when a main activity exists, a WebSocketDTO with code 7 is dispatched to it in the
   * background after 3000 ms; loginChange is stored either way.
   */
  public static void setLoginChange(Integer change) {
    MainActivity mainActivity = AppUiUtil.mainActivity;
    if (mainActivity != null) {
      WebSocketDTO dto = new WebSocketDTO();
      dto.setCode(7);
      ThreadUtils.executeOnBackground(
          new DispatchRunnable(28, mainActivity, dto), 3000L);
    }
    loginChange = change;
  }

  public static void setSharedViewModel(SharedViewModel sharedViewModel) {
    UserUtil.sharedViewModel = sharedViewModel;
  }

  public static void setSteps(Integer steps) {
    UserUtil.steps = steps;
    sharedViewModel.pushSteps(steps);
  }

  /**
   * Null or empty tokens are ignored, so this cannot clear a session; clean does that.
   */
  public static void setToken(String token) {
    if (StringUtils.isEmpty(token)) {
      return;
    }
    UserUtil.token = token;
    PreferenceUtil.setString(tokenPrefKey, token);
  }

  public static void setUserInfo(UserInfoVO vo) {

    // A change means either both records are present but not equal, or exactly one of them is
    // null. Going from null to null leaves updated false, so initAppData is skipped, but the
    // pushes below still run.
    boolean updated = false;
    if (userInfo != null && vo != null) {
      LogUtil.log("");
      if (!userInfo.equals(vo)) {
        LogUtil.log("");
        updated = true;
      } else {
        LogUtil.log("");
      }
    } else if (userInfo != null || vo != null) {
      updated = true;
    }

    userInfo = vo;
    if (userInfo != null) {
      // Newbie only when the record's status equals 1.
      newbieStatus = 1 == userInfo.getNewbieStatus();
      LogUtil.log("");
      isLogin = true;
    } else {
      newbieStatus = false;
      isLogin = false;
    }
    if (updated) {
      initAppData();
    }
    UserUtil.sharedViewModel.pushUserInfo(userInfo);
    UserUtil.sharedViewModel.pushNewbieStatus(newbieStatus);
  }

  public static void setUserBalance(UserBalanceVO userBalance) {
    UserUtil.userBalance = userBalance;
    UserUtil.sharedViewModel.pushUserBalance(userBalance);
  }
}
