package com.renrilin.stepward.module.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecryptor;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MainActivity substitute = (MainActivity)target;
        substitute.tabId = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.tabId);
        substitute.subTabId = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.subTabId);
        substitute.tabName = substitute.getIntent().getStringExtra(StringDecryptor.decrypt(""));
        substitute.withdraw = substitute.getIntent().getBooleanExtra(StringDecryptor.decrypt(""), substitute.withdraw);

    }
}
