package com.renrilin.stepward.module.dialog.videoReward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecryptor;

public class VideoDialogRewardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDialogRewardActivity substitute = (VideoDialogRewardActivity)target;
    substitute.coinCount = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.coinCount);
    substitute.taskId = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.taskId);
    substitute.rewardId = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.rewardId);
    substitute.rewardType = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.rewardType);
    substitute.autoFinish = substitute.getIntent().getBooleanExtra(StringDecryptor.decrypt(""), substitute.autoFinish);
    substitute.sourceTag = substitute.getIntent().getStringExtra(StringDecryptor.decrypt(""));
  }
}
