/*
 * Static helper that forwards driver login, session, credential and verification calls to the
 * unified login library's OneLoginFacade and LoginStore, logging through PassportEnv's logger.
 * Methods that open login or update screens pass their context through resolveContext, so a null
 * context uses the configured context. Callback flows wrap the caller's SuccessCallback or
 * VerifyCallback in library listeners, accept a null callback, and log each outcome before
 * forwarding it.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.foundation.passport.PassportEnv;
import com.didi.unifylogin.api.OneLoginFacade;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginCacheUtil;

public class DriverLoginHelper {
    /**
     * Receives the activity the library reports when a phone or password update succeeds.
     */
    public interface SuccessCallback {

        void onSuccess(Activity activity);
    }

    public static void startLogin(Context context) {
        try {
            OneLoginFacade.getAction().startLogin(resolveContext(context));
        } catch (SecurityException e) {
            PassportEnv.instance.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    public static void startLogin(Context context, int requestCode) {
        try {
            OneLoginFacade.getAction().startLogin(resolveContext(context), requestCode);
        } catch (SecurityException e) {
            PassportEnv.instance.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    public static void startLoginDirect(Context context) {
        // No exception is caught here, so a failure to start reaches the caller.
        OneLoginFacade.getAction().startLoginDirect(resolveContext(context));
    }

    public static void clearSession() {
        LoginStore.getInstance().clearSession();
    }

    public static int getLoginType() {
        return OneLoginFacade.getStore().getLoginType();
    }

    public static boolean isLoggedIn() {
        return OneLoginFacade.getStore().isLoggedIn();
    }

    public static void setRegisterPhone(String phone) {
        try {
            // Any exception is caught and logged at info level with the phone included, and the
            // call then returns normally.
            OneLoginFacade.getStore().setRegisterPhone(phone);
        } catch (Exception e) {
            PassportEnv.instance.getLogger().info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }

    public static void setLoginMode(int mode) {
        LoginStore.getInstance().setLoginMode(mode);
    }

    public static void setPassword(String password) {
        LoginStore.getInstance().setPassword(password);
    }

    public static void setUserName(String userName) {
        LoginStore.getInstance().setUserName(userName);
    }

    public static void setDriverId(long driverId) {
        LoginStore.getInstance().setDriverId(driverId);
    }

    public static void clearCache() {
        LoginCacheUtil.clear();
    }

    public static String getLoginActivityName() {
        // Only the class name is returned; no activity is started.
        return OneLoginActivity.class.getName();
    }

    public static void updatePhoneNumber(Context context, final SuccessCallback callback) {
        PassportEnv.instance.getLogger().info("start update phone number!");
        // Only success is forwarded to the caller; a cancel is ignored because onCancel is empty.
        OneLoginFacade.getAction().updatePhone(resolveContext(context), new LoginListeners.UpdatePhoneListener() {
            @Override
            public void onSuccess(Activity activity) {
                PassportEnv.instance.getLogger().info("driver login sdk update phone number success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public static void updatePassword(Context context, final SuccessCallback callback) {
        PassportEnv.instance.getLogger().info("start update password!");
        // As with the phone update, only success reaches callback, and a cancel is dropped.
        OneLoginFacade.getAction().updatePassword(resolveContext(context), new LoginListeners.UpdatePasswordListener() {
            @Override
            public void onSuccess(Activity activity) {
                PassportEnv.instance.getLogger().info("driver login sdk update password success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public static void setPhone(String phone) {
        // Null or empty phones are skipped, so the library's phone is left as it was.
        if (!TextUtils.isEmpty(phone)) {
            OneLoginFacade.getConfigApi().setPhone(phone);
        }
    }

    public static void init(Context context) {
        OneLoginFacade.getFunction().init(context);
    }

    public static boolean isSupported(int loginType) {
        return OneLoginFacade.getStore().isSupported(loginType);
    }

    public static void addListener(LoginListeners.LoginListener listener) {
        OneLoginFacade.getFunction().addListener(listener);
    }

    public static void setLoginOption(Context context, int type) {
        // Unlike the start methods, the context is handed to the library as given, with no
        // fallback for null.
        OneLoginFacade.getAction().setLoginOption(context, type);
    }

    public static void multiFactorVerify(Context context, int verifyType, final String phone, final BusinessApi.VerifyCallback callback) {
        // Maps the library's three outcomes onto VerifyCallback: success passes the activity on,
        // failure logs the exception message and calls onFail without it, and cancel calls
        // onCancel.
        OneLoginFacade.getAction().multiFactorVerify(context, verifyType, phone, new LoginListeners.VerifyListener() {
            @Override
            public void onSuccess(Activity activity) {
                PassportEnv.instance.getLogger().info("driver login sdk multi factor verify success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }

            @Override
            public void onFail(Exception e) {
                PassportEnv.instance.getLogger().info("driver login sdk multi factor verify fail：" + e.getMessage());
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onCancel() {
                PassportEnv.instance.getLogger().info("driver login sdk multi factor verify cancel!");
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    // Falls back to the passport environment's context when none is given.
    private static Context resolveContext(Context context) {
        // Used by the startLogin methods, startLoginDirect and both update flows; init,
        // setLoginOption and multiFactorVerify take their context unchanged.
        return context != null ? context : PassportEnv.instance.getConfig().getContext();
    }
}
