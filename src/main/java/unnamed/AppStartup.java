package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.renrilin.stepward.business.net.bean.account.LoginResultBean;
import com.renrilin.stepward.module.main.MainActivity;
import com.qq.e.R;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppStartup extends BaseAppLifecycle{
    @Override
    public AppConfig buildConfig(Application application) {
        AppConfig.Builder builder = AppConfig.builder()
                .setAppId(BuildInfo.getBuildId())
                .setLaunchActivity(MainActivity.class)
                .setPushReceiver(PushReceiver.class)
                .setLogLevel(BuildInfo.isDebug() ? 0 : 1)
                .setChannel(ChannelUtil.getChannel(application))
                .setSecretKey(StringDecryptor.decrypt(""))
                .setVersionCode(206)
                .setAppKey(AppKeyProvider.getAppKey())
                .setAppName(application.getResources().getString(R.string.app_name))
                .setVersionName(BuildInfo.getBuildId())
                .setPublicKey(StringDecryptor.decrypt(""))
                .setHost("")
                .setSignKey(StringDecryptor.decrypt(""))
                .setSchema("")
                .setConfig(ConfigProvider.getInstance().getConfig())
                .setStorageInit(()->StorageHelper.get(StringDecryptor.decrypt(""),application))
                .setServiceInit(()->ServiceHelper.init(application))
                .setAppSecret(StringDecryptor.decrypt(""))
                .setRegion("")
                .setFlavor("")
                .setExtra("")
                .setExtraValue("")
                .setDebuggable(true)
                .setRsaPublicKey(StringDecryptor.decrypt(""))
                .setVerifyKey("")
                .setEncryptKey("")
                .setLaunchActivity(MainActivity.class)
                .setAutoInit(true)
                .setAllowedChannels(Collections.singletonList(StringDecryptor.decrypt("")))
                .setChannelType( ChannelUtil.getChannel(application).equals(StringDecryptor.decrypt("")) ? 1 : 0);//0综合渠道 1正式渠道
        if ( (ChannelUtil.getChannel(application).equals(StringDecryptor.decrypt("")) || ChannelUtil.getChannel(application).equals(StringDecryptor.decrypt("")))
            && ((!TextUtils.isEmpty(StringDecryptor.decrypt("")) || !TextUtils.isEmpty(StringDecryptor.decrypt("")))) ) {
            builder.setApiHost(StringDecryptor.decrypt(""))
                    .setApiPath(StringDecryptor.decrypt(""));
        }
        return builder.build();
    }

    @Override
    public void onAppTerminate(Application application) {

    }

    @Override
    public void onAppCreate(Application application) {
        super.onAppCreate(application);
    }

    @Override
    public void onAppInit(Application application, boolean merge) {
        super.onAppInit(application, merge);
        EventBusManager.getInstance().register(new LoginEventSubscriber());
    }

    public final static class LoginEventSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(LoginEvent event) {
            if (event == null) {
                return;
            }
            switch (event.getType()) {
                case 4: // logout
                    EventBusManager.getInstance().post(new MessageEvent(1, ""));
                    break;
                case 3: // login
                    Object object = event.getData();
                    if (object instanceof LoginResultBean) {
                        LoginResultBean loginResultBean = (LoginResultBean) object;
                        EventBusManager.getInstance().post(new MessageEvent(1, loginResultBean.getToken()));
                    }
                    break;
            }
        }
    }
}
