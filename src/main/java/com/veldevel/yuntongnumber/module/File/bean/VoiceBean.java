/*
 * Plain data holder with public fields and a no-argument constructor. getHots returns three fixed
 * entries, each with a name, a tag, an avatar resource name and a type code.
 */
package com.veldevel.yuntongnumber.module.File.bean;

import java.util.Arrays;
import java.util.List;

public class VoiceBean {
    public String voiceName;
    public String recommend;
    public String avatarName;
    public String voiceType;

    public VoiceBean() {
    }

    private VoiceBean(String voiceName, String recommend, String avatarName, String voiceType) {
        this.voiceName = voiceName;
        this.recommend = recommend;
        this.avatarName = avatarName;
        this.voiceType = voiceType;
    }

    /**
     * An instance method that ignores this object's fields. Arrays.asList returns a fixed-size
     * list, so add or remove throws UnsupportedOperationException.
     */
    public List<VoiceBean> getHots() {
        return Arrays.asList(new VoiceBean("标准女声", "推荐", "home_voice_1", "1"),
                new VoiceBean("标准男声", "热门", "home_voice_2", "2"),
                new VoiceBean("童声", "热门", "home_voice_3", "3"));
    }
}
