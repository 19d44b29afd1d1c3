/*
 * Decides whether the app may record audio by joining two checks: whether the package holds the
 * permission, and the AppOps mode for the same operation. checkRecordAudioPermission first refuses
 * certain pre-Oreo oppo and vivo devices when the business config flag is set, then calls
 * hasPermission, and on success stores the grant in AssistantSettings. The AppOps check uses the
 * public string-based checkOp on Android M and later, and reflection on hidden members below that.
 * Errors in the AppOps path are logged and count as allowed, while an error in the package check
 * counts as denied.
 */
package com.didi.map.sdk.assistant;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.didi.map.sdk.assistant.business.AssistantBusinessConfig;
import com.didi.map.sdk.assistant.log.LogUtil2;
import com.didi.map.sdk.assistant.settings.AssistantSettings;
import com.didi.map.sdk.fullscreen.DeviceBrand;
import com.didichuxing.security.safecollector.PackageNameProvider;
import com.peltelin.driver.util.ServiceUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AppPermissionChecker {

    private static final String logTag = "AppPermissionChecker";

    private final Context context;

    public AppPermissionChecker(Context context) {
        this.context = context;
    }

    // 检查麦克风权限
    public boolean checkRecordAudioPermission() {
        // The brand strings are compared case-sensitively with lowercase names. For example, vivo
        // on API 24 with isRecordAudioSupported() true returns false without asking the system.
        if ((DeviceBrand.getBrand().equals("oppo") || DeviceBrand.getBrand().equals("vivo"))
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                && AssistantBusinessConfig.getInstance().isRecordAudioSupported()) {
            return false;
        }
        String permission = Manifest.permission.RECORD_AUDIO;
        boolean hasPermission = hasPermission(permission);
        // 有录音权限时更新设置
        if (hasPermission) {
            if (context != null) {
                AssistantSettings.getInstance(context).setRecordAudioPermission(true);
            }
        }
        return hasPermission;
    }

    public boolean hasPermission(String permission) {
        // The && skips the AppOps check when the package check fails. Because the AppOps check
        // answers true below API 19, on error, or for permissions it cannot map, in those cases
        // the result rests only on the package grant.
        return checkPkgPermission(permission) && checkRuntimePermission(permission);
    }

    private boolean checkPkgPermission(String permission) {
        // Any exception, including one from a null context, leaves result false, so a failed check
        // means no permission.
        boolean result = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = ContextCompat.checkSelfPermission(context.getApplicationContext(), permission)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                result = PermissionChecker.checkSelfPermission(context.getApplicationContext(), permission)
                        == PermissionChecker.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
            LogUtil2.getLogger().error(logTag, "Failed to check pkgPermis. " + e.getMessage());
        }
        return result;
    }

    private boolean checkRuntimePermission(String permission) {
        boolean result = true;
        // Below API 19 there is no AppOps check, so the operation is reported as allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return result;
        }
        AppOpsManager appOpsManager = (AppOpsManager) ServiceUtils.getSystemService(context, Context.APP_OPS_SERVICE);
        // A missing service is logged and treated as allowed, not denied.
        if (appOpsManager == null) {
            LogUtil2.getLogger().error(logTag, "checkRuntimePermission canceled.");
            return true;
        }

        // Both paths check the op for Binder.getCallingUid() together with the package name from
        // PackageNameProvider.
        int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? checkOpsPermissionApi23(appOpsManager, permission, PackageNameProvider.getPackageName(context))
                : checkOpsPermissionApi19(appOpsManager, permission, PackageNameProvider.getPackageName(context));
        // Any mode other than MODE_ALLOWED, such as MODE_IGNORED, MODE_ERRORED or MODE_DEFAULT,
        // makes the check fail.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            result = false;
        }
        return result;
    }

    private static int checkOpsPermissionApi19(AppOpsManager appOpsManager, String permission,
                                               String pkgName) {
        int result = AppOpsManager.MODE_ALLOWED;
        try {
            // This reads the hidden integer op constant by field name, then calls the hidden
            // checkOp(int, int, String) through reflection. If the permission has no mapping or
            // any reflective step throws, the catch leaves MODE_ALLOWED.
            Field opField = AppOpsManager.class.getDeclaredField(toAppOpsFieldName(permission));
            opField.setAccessible(true);
            int opValue = (Integer) opField.get(appOpsManager);
            Method m = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            m.setAccessible(true);
            result = (int) m.invoke(appOpsManager, opValue, Binder.getCallingUid(), pkgName);
        } catch (Exception e) {
            LogUtil2.getLogger().error(logTag, "Failed to checkOpsPermission for targetApi 19. " + e.getMessage());
        }
        return result;
    }

    /**
     * Only RECORD_AUDIO maps to a field name. Any other permission reaches the isEmpty test with
     * null and throws IllegalArgumentException, which the caller catches.
     */
    private static String toAppOpsFieldName(String permission) {
        String fieldName = null;
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                fieldName = "OP_RECORD_AUDIO";
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(fieldName)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps field name. " + permission);
        }
        return fieldName;
    }

    private static int checkOpsPermissionApi23(AppOpsManager appOpsManager, String permission,
                                               String pkgName) {
        int result = AppOpsManager.MODE_ALLOWED;
        try {
            // RECORD_AUDIO becomes OPSTR_RECORD_AUDIO. Exceptions from the mapping or from checkOp
            // land in the catch below.
            result = appOpsManager.checkOp(toAppOpsString(permission), Binder.getCallingUid(), pkgName);
        } catch (Exception e) {
            LogUtil2.getLogger().error(logTag, "Failed to checkOpsPermission for targetApi 23. " + e.getMessage());
            // On failure the result is set back to allowed, so an AppOps error alone does not deny
            // the permission; the package check still decides.
            result = AppOpsManager.MODE_ALLOWED;
        }
        return result;
    }

    /**
     * Same mapping as toAppOpsFieldName, but to the public OPSTR constant; permissions that are
     * not mapped throw IllegalArgumentException.
     */
    private static String toAppOpsString(String permission) {
        String string = null;
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                string = AppOpsManager.OPSTR_RECORD_AUDIO;
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps string. " + permission);
        }
        return string;
    }

}
