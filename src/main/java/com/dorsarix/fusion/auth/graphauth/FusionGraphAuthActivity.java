/*
 * Full-screen, transparent activity that runs a captcha through AlicomCaptcha4Client and then
 * checks its token with the server. onCreate reads the ids from the launching intent, sets up the
 * window and starts the captcha. A local success moves to handleSecondVerify on an ExecutorManager
 * task, which sends a Base64-encoded request through FusionRequestUtils.verifyGraphToken and
 * reports the outcome to the scene callback held by DorsarixFusionSceneUtil. A local failure goes
 * to handleLocalVerifyResult, which closes the page and sets the scene intercept flag without
 * calling that callback. Each finish call is posted to the main thread after an event is logged
 * through DorsarixFusionEventUtil.
 */
package com.dorsarix.fusion.auth.graphauth;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsarix.fusion.auth.FusionAuthProxy;
import com.dorsarix.fusion.auth.config.DorsarixFusionConfigUtil;
import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.config.WindowUtils;
import com.dorsarix.fusion.auth.error.DorsarixFusionEventUtil;
import com.dorsarix.fusion.auth.logger.FusionMonitorStruct;
import com.dorsarix.fusion.auth.logger.LogManager;
import com.dorsarix.fusion.auth.net.FusionRequestUtils;
import com.dorsarix.fusion.auth.net.VerifyGraphTokenResult;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.dorsarix.fusion.auth.tools.FusionPackageUtils;
import com.dorsarix.fusion.auth.tools.LifeCycleId;
import com.dorsarix.fusion.auth.tools.UmUtils;
import com.geetest.gtcaptcha4.alicom.AlicomCaptcha4Client;
import com.geetest.gtcaptcha4.alicom.AlicomCaptcha4Config;
import com.nirvana.tools.core.ExecutorManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图形验证的view
 */
public class FusionGraphAuthActivity extends AppCompatActivity {
    /**
     * Full-size transparent container set as the content view.
     */
    public RelativeLayout rootLayout; // 主要内容在这
    /**
     * Taken from the GRAPH_UIMANAGER_ID extra and sent as nodeId in the second-verification
     * request.
     */
    public String uiManagerId; // 内部id
    /**
     * Taken from the customId extra and attached to every event and monitor record as the node id.
     */
    public String customId; // 标识
    /**
     * Created in onCreate, then fed configuration changes and destroyed in onDestroy. The null
     * checks cover calls made before it exists.
     */
    public AlicomCaptcha4Client captchaClient;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (captchaClient != null) {
            captchaClient.configurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be absent, in which case the field is null.
        uiManagerId  = getIntent().getStringExtra("GRAPH_UIMANAGER_ID");
        customId  = getIntent().getStringExtra("customId");
        // The returned manager is discarded, so this lookup changes nothing here.
        FusionGraphManager.getById(uiManagerId);
        // On API 26 a translucent activity that requests a fixed orientation throws
        // IllegalStateException. The same condition makes the setRequestedOrientation override
        // below skip the call made a few lines down.
        if (Build.VERSION.SDK_INT == 26 && WindowUtils.isTranslucent(this)) {
            WindowUtils.fixOrientation(this);
        }
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        WindowUtils.setLightStatusBar(this, false);
        rootLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(layoutParams);

        // A light dim of 0.1 is applied behind the otherwise transparent window.
        getWindow().setDimAmount(0.1f);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        setContentView(rootLayout);
        setRequestedOrientation(
                DorsarixFusionSceneUtil.getInstance().getActivityOrientation());
        // The window fills the screen, and the attributes are set once here.
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(windowParams);
        // Changing the attributes after setAttributes needs another setAttributes call for the
        // cutout mode to apply on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            windowParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(windowParams);
        }
        // Hides the navigation bar, lays content out under the system bars and keeps immersive
        // mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);

        // Debug is off, the language is Chinese, the timeout is 10000 ms, and touches outside do
        // not cancel the captcha.
        AlicomCaptcha4Config config = new AlicomCaptcha4Config.Builder()
                .setDebug(false)
                .setLanguage("zh")
                .setTimeOut(10000)
                .setCanceledOnTouchOutside(false)
                .build();
        captchaClient = AlicomCaptcha4Client.getClient(this);
        // The captcha id comes from the scene util. Both listeners are attached before
        // verifyWithCaptcha starts the check.
        captchaClient.init(DorsarixFusionSceneUtil.getInstance().getCapchatId(), config).addOnSuccessListener(new AlicomCaptcha4Client.OnSuccessListener() {
            @Override
            public void onSuccess(final boolean success, final String token) {
                // Only a successful local check leads on. The token goes to handleSecondVerify in
                // a task scheduled on ExecutorManager instead of running inside this callback; a
                // false result only logs 110006 and leaves the page open.
                if (success) {
                    // 顶层成功回来
                    ExecutorManager.getInstance().scheduleFuture(new Runnable() {
                        @Override
                        public void run() {
                            DorsarixFusionEventUtil.createAuthEvent("110005", "图形验证本地校验成功", NumberAuthUtil.getInstance().getTemplatedId(), getCustomId(FusionGraphAuthActivity.this));
                            forwardSecondVerify(FusionGraphAuthActivity.this, token);
                        }
                    });
                } else {
                    // 失败
                    DorsarixFusionEventUtil.createAuthEvent("110006", "图形验证本地校验失败", NumberAuthUtil.getInstance().getTemplatedId(), getCustomId(FusionGraphAuthActivity.this));
                }
            }
        }).addOnFailureListener(new AlicomCaptcha4Client.OnFailureListener() {
            @Override
            public void onFailure(String s) {
                // The failure string is handed on as JSON text to be parsed.
                notifyLocalVerifyResult(FusionGraphAuthActivity.this, s);
            }
        }).verifyWithCaptcha();
    }

    /**
     * Static accessor used from the anonymous runnables.
     */
    public static String getCustomId(FusionGraphAuthActivity fusionGraphAuthActivity) {
        return fusionGraphAuthActivity.customId;
    }

    public static void notifyLocalVerifyResult(FusionGraphAuthActivity that, String errorMsg) {
        that.handleLocalVerifyResult(errorMsg);
    }

    /**
     * Every path logs an auth event, then on the main thread finishes, sets intercept to true and
     * logs a template-finish event. Code "-14460" uses event 110010; any other code, or text that
     * is not JSON, uses 110011 with the JSON or the exception message.
     */
    public final void handleLocalVerifyResult(String msg) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                String code = jsonObject.optString("code");
                String errorMsg = jsonObject.optString("msg");
                // For example, {"code":"-14460"} takes this branch; {"code":"1"} takes the else
                // branch.
                if ("-14460".equals(code)) {
                    // 用户取消了,关闭页面 ,
                    DorsarixFusionEventUtil.createAuthEvent("110010", "图形验证取消本地校验", NumberAuthUtil.getInstance().getTemplatedId(), customId);
                    ExecutorManager.getInstance().postMain(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            DorsarixFusionSceneUtil.getInstance().setIntercept(true);
                            DorsarixFusionEventUtil.createTemplateFinishEvent("110010", "用户取消图形验证", NumberAuthUtil.getInstance().getTemplatedId(), getCustomId(FusionGraphAuthActivity.this));
                        }
                    });
                } else {
                    // 其他错误,鉴权失败,界面关闭
                    DorsarixFusionEventUtil.createAuthEvent("110011", "图形验证本地校验异常导致界面关闭:" + jsonObject, NumberAuthUtil.getInstance().getTemplatedId(), customId);
                    final JSONObject finalJsonObject1 = jsonObject;
                    ExecutorManager.getInstance().postMain(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            DorsarixFusionSceneUtil.getInstance().setIntercept(true);
                            DorsarixFusionEventUtil.createTemplateFinishEvent("110011", "图形验证本地校验异常导致界面关闭:" + finalJsonObject1, NumberAuthUtil.getInstance().getTemplatedId(), getCustomId(FusionGraphAuthActivity.this));
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // 鉴权失败,界面关闭
                final JSONException finalE = e;
                DorsarixFusionEventUtil.createAuthEvent("110011", "图形验证本地校验异常导致界面关闭:" + e.getLocalizedMessage(), NumberAuthUtil.getInstance().getTemplatedId(), customId);
                ExecutorManager.getInstance().postMain(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        DorsarixFusionSceneUtil.getInstance().setIntercept(true);
                        DorsarixFusionEventUtil.createTemplateFinishEvent("110011", "图形验证本地校验异常导致界面关闭:" + finalE.getLocalizedMessage(), NumberAuthUtil.getInstance().getTemplatedId(), getCustomId(FusionGraphAuthActivity.this));
                    }
                });
            }
    }

    /**
     * 转发到二次校验
     */
    public static void forwardSecondVerify(final FusionGraphAuthActivity that, final String s) {
        that.handleSecondVerify(s);
    }

    /**
     * 进行二次校验
     */
    public final void handleSecondVerify(String pass_token) {
        // 二次校验
        try {
            // The captcha token is JSON whose "pass_token" value becomes verifyToken. The
            // remaining fields, plus captcha_key, are sent as "extend".
            JSONObject jsonObject = new JSONObject(pass_token);
            String passToken = jsonObject.remove("pass_token").toString();
            jsonObject.put("captcha_key", DorsarixFusionSceneUtil.getInstance().getCapchatKey());

            // The phone number and verify code are sent empty, with authType 1 and platform
            // Android. The biz token comes from the scene util's auth token.
            JSONObject params = new JSONObject();
            params.put("phoneNumber", "");
            params.put("verifyToken", passToken);
            params.put("nodeId", uiManagerId);
            params.put("sceneTemplateId", NumberAuthUtil.getInstance().getTemplatedId());
            params.put("verifyCode", "");
            params.put("bizToken", DorsarixFusionSceneUtil.getInstance().getAuthToken().getBizToken());
            params.put("packageName", FusionPackageUtils.getPackageName(this.getApplicationContext()));
            params.put("packageSign", FusionPackageUtils.getPackageSign(this.getApplicationContext()));
            params.put("platform", "Android");
            params.put("authType", 1);
            params.put("extend", jsonObject);
            // aToken is added only when both switches are on. getToken is preferred and getZData
            // is the fallback; if both are empty the field is omitted.
            if (FusionAuthProxy.umIsUse() && DorsarixFusionConfigUtil.umTokenEnabled) {
                String token = UmUtils.getToken(FusionGraphAuthActivity.this);
                if (TextUtils.isEmpty(token)) {
                    token = UmUtils.getZData();
                    if (!TextUtils.isEmpty(token)) {
                        params.put("aToken", token);
                    }
                } else {
                    params.put("aToken", token);
                }
            }
            // The whole params JSON is Base64-encoded with DEFAULT flags, which break the output
            // into lines, using the platform's default charset for the bytes.
            byte[] encode = Base64.encode(params.toString().getBytes(), Base64.DEFAULT);
            String base64 = new String(encode);
            // Events 900003 and 900004 bracket the server call.
            DorsarixFusionEventUtil.createVerifyInterceptEvent(DorsarixFusionEventUtil.createInterceptNetEvent("900003", "图形验证码开始校验", customId));
            final VerifyGraphTokenResult verifyGraphTokenResult = FusionRequestUtils.verifyGraphToken(base64);
            // A monitor record is written only when a response object came back.
            if (verifyGraphTokenResult != null) {
                reportDetectResult(verifyGraphTokenResult);
            }
            DorsarixFusionEventUtil.createVerifyInterceptEvent(DorsarixFusionEventUtil.createInterceptNetEvent("900004", "图形验证码结束校验", customId));
            // A null or unsuccessful response reports onCompontResult(activity, false, false) and
            // closes the page.
            if (verifyGraphTokenResult == null || !verifyGraphTokenResult.isSuccess()) { // 请求失败
                ExecutorManager.getInstance().postMain(new Runnable() {
                    @Override
                    public void run() {
                        DorsarixFusionEventUtil.createAuthEvent("110008", "图形验证二次校验失败", NumberAuthUtil.getInstance().getTemplatedId(), getCustomId(FusionGraphAuthActivity.this));
                        DorsarixFusionSceneUtil.getInstance().getCallBack().onCompontResult(FusionGraphAuthActivity.this, false, false);
                        finish();
                    }
                });
            } else {
                // The check passes only when data.verifyResult equals "PASS" exactly,
                // case-sensitive. Any other value takes the same failure path as a failed request.
                if (verifyGraphTokenResult.getData() != null && verifyGraphTokenResult.getData().getVerifyResult() != null && "PASS".equals(verifyGraphTokenResult.getData().getVerifyResult())) {
                    // 校验通过
                    ExecutorManager.getInstance().postMain(new Runnable() {
                        @Override
                        public void run() {
                            DorsarixFusionEventUtil.createAuthEvent("110007", "图形验证二次校验成功", NumberAuthUtil.getInstance().getTemplatedId(), getCustomId(FusionGraphAuthActivity.this));
                            DorsarixFusionSceneUtil.getInstance().getCallBack().onCompontResult(FusionGraphAuthActivity.this, true, false);
                            finish();
                        }
                    });
                } else {
                    // 校验失败
                    ExecutorManager.getInstance().postMain(new Runnable() {
                        @Override
                        public void run() {
                            DorsarixFusionEventUtil.createAuthEvent("110008", "图形验证二次校验失败", NumberAuthUtil.getInstance().getTemplatedId(), getCustomId(FusionGraphAuthActivity.this));
                            DorsarixFusionSceneUtil.getInstance().getCallBack().onCompontResult(FusionGraphAuthActivity.this, false, false);
                            finish();
                        }
                    });

                }
            }
        } catch (JSONException e) {
            // JSON errors while building the request also report a failure and close the page.
            e.printStackTrace();
            ExecutorManager.getInstance().postMain(new Runnable() {
                @Override
                public void run() {
                    DorsarixFusionEventUtil.createAuthEvent("110008", "图形验证二次校验失败", NumberAuthUtil.getInstance().getTemplatedId(), getCustomId(FusionGraphAuthActivity.this));
                    DorsarixFusionSceneUtil.getInstance().getCallBack().onCompontResult(FusionGraphAuthActivity.this, false, false);
                    finish();
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the captcha client along with the activity.
        if (captchaClient != null) {
            captchaClient.destroy();
        }
    }

    /**
     * Records success and code from the response, the session id from LifeCycleId, customId as the
     * node id and the request id from FusionRequestUtils. The start time is taken when this method
     * runs, which is after the response.
     */
    public final void reportDetectResult(VerifyGraphTokenResult verifyGraphTokenResult) {
        FusionMonitorStruct struct = new FusionMonitorStruct();
        struct.setTemplateId(NumberAuthUtil.getInstance().getTemplatedId());
        struct.setAction("fusion.authgraph.detect.request");
        struct.setSessionId(LifeCycleId.getInstance().getSessionId());
        struct.setStartTime(System.currentTimeMillis());
        struct.setNodeId(this.customId);
        struct.setSuccess(verifyGraphTokenResult.isSuccess());
        struct.setResponseCode(verifyGraphTokenResult.getCode());
        struct.setResponseMessage(verifyGraphTokenResult.getCode());
        struct.setRequestId(FusionRequestUtils.getReuestId());
        LogManager.getInstance((Context) null).log(struct);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Under the same API 26 translucent condition as onCreate, the orientation request is
        // dropped, including the one onCreate makes.
        if (Build.VERSION.SDK_INT == 26 && WindowUtils.isTranslucent(this)) {
            // 跳过设置方向
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
