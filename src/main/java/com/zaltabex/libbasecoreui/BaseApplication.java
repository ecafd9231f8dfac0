package com.zaltabex.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_data.database.DaoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts what the app's libraries need before any screen: utilcode, MMKV, the database and ARouter.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        MMKV.initialize(this);
        DaoUtils.init(this);
        initRouter();
    }

    /**
     * ARouter finds its generated route groups by scanning the installed dex files, which a host
     * without them (the JVM) lacks; they are registered here before init, ARouter's own services
     * (interceptors, autowiring) with them.
     */
    private void initRouter() {
        if (appIsDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    public abstract boolean appIsDebug();

    public abstract String getChannel();
}
