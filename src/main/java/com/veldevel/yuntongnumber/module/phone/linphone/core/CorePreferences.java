/*
 * Builds Linphone file paths under the app's internal files directory and opens a Config from the
 * user and factory config files. It exposes "app" and "assistant" settings through getters with
 * fixed defaults and through setters. copyAssetsFromPackage seeds those files from bundled assets
 * and renames older database files. The constructor reads configPath and factoryConfigPath, so
 * files copied afterwards reach only a Config created later.
 */
package com.veldevel.yuntongnumber.module.phone.linphone.core;

import android.content.Context;

import com.veldevel.yuntongnumber.module.phone.linphone.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.linphone.core.Config;
import org.linphone.core.Factory;

public class CorePreferences {

    private static final String TAG = CorePreferences.class.getName();
    private Context mContext;

    public  String basePath;//路径
    public  String configPath ;//.linphonerc 文件路径
    public  String factoryConfigPath;//linphonerc文件路径
    public  String linphoneDefaultValuesPath;// linphone默认值路径，assistant_linphone_default_values
    public  String defaultValuesPath ;//默认值路径，assistant_default_values
    public String userCertificatesPath;//用户证书路径 user-certs
    /**
     * Every accessor checks this for null. Getters then return their default, and setters return
     * null without writing.
     */
    public Config config;//core config

    /**
     * Each path is basePath plus a fixed name; for example, configPath becomes basePath +
     * "/.linphonerc". Factory debug mode is applied only here, from the loaded config, so
     * enabledDebug later changes only the stored flag.
     */
    public CorePreferences(Context pContext) {
        this.mContext = pContext;
        basePath = mContext.getFilesDir().getAbsolutePath();
        configPath = basePath + "/.linphonerc";
        factoryConfigPath = basePath + "/linphonerc";
        linphoneDefaultValuesPath = basePath + "/assistant_linphone_default_values";
        defaultValuesPath = basePath + "/assistant_default_values";
        userCertificatesPath = basePath + "/user-certs";
        // Combines the user config at configPath with the factory file at factoryConfigPath.
        config = Factory.instance().createConfigWithFactory(configPath, factoryConfigPath);
        String packageName = mContext.getApplicationInfo().packageName;
        Factory.instance().setDebugMode(isDebugEnabled(), packageName);
    }

    public Config getConfig() {
        if (config == null)
            return null;
        return config;
    }


    /**
     * Reads key "debug" in section "app" and defaults to false.
     */
    public boolean isDebugEnabled() {
        if (config == null)
            return false;
        return config.getBool("app", "debug", false);
    }

    /**
     * Like the other setters returning CorePreferences, this returns this for chaining, or null
     * when there is no config.
     */
    public CorePreferences enabledDebug(boolean pEnabledDebug) {
        if (config == null)
            return null;
        config.setBool("app", "debug", pEnabledDebug);
        return this;
    }

    public boolean isAutoAnswerEnabled() {
        if (config == null)
            return false;
        return config.getBool("app", "auto_answer", false);
    }

    public CorePreferences enableAutoAnswer(boolean pEnable) {
        if (config == null)
            return null;
        config.setBool("app", "auto_answer", pEnable);
        return this;
    }

    /**
     * Defaults to 0 when the key is absent or there is no config.
     */
    public int getAutoAnswerTime() {
        if (config == null)
            return 0;
        return config.getInt("app", "auto_answer_delay", 0);
    }

    public CorePreferences setAutoAnswerTime(int time) {
        if (config == null)
            return null;
        config.setInt("app", "auto_answer_delay", time);
        return this;
    }

    public String getVoiceMailUri() {
        if (config == null)
            return null;
        return config.getString("app", "voice_mail", null);
    }

    public CorePreferences setVoiceMailUri(String uri) {
        if (config == null)
            return null;
        config.setString("app", "voice_mail", uri);
        return this;
    }

    /**
     * Unlike auto answer, this defaults to true when the key is absent. The same holds for the two
     * audio-routing flags below.
     */
    public boolean isRedirectDeclinedCallToVoiceMail() {
        if (config == null)
            return false;
        return config.getBool("app", "redirect_declined_call_to_voice_mail", true);
    }

    public CorePreferences enabledRedirectDeclinedCallToVoiceMail(boolean enable) {
        if (config == null) {
            return null;
        }
        config.setBool("app", "redirect_declined_call_to_voice_mail", enable);
        return this;
    }

    public boolean isRouteAudioToBluetoothIfAvailable() {
        if (config == null)
            return false;
        return config.getBool("app", "route_audio_to_bluetooth_if_available", true);
    }

    public CorePreferences enabledRouteAudioToBluetoothIfAvailable(boolean enable) {
        if (config == null) {
            return null;
        }
        config.setBool("app", "route_audio_to_bluetooth_if_available", enable);
        return this;
    }

    public boolean isRouteAudioToSpeakerWhenVideoIsEnabled() {
        if (config == null)
            return false;

        return config.getBool("app", "route_audio_to_speaker_when_video_enabled", true);
    }

    public CorePreferences enabledRouteAudioToSpeakerWhenVideoIsEnabled(boolean enable) {
        if (config == null) {
            return null;
        }
        config.setBool("app", "route_audio_to_speaker_when_video_enabled", enable);
        return this;
    }

    /**
     * Uses the "assistant" section rather than "app". Its setter returns void, not this.
     */
    public String getXmlrpcUrl() {
        if (config == null)
            return null;
        return config.getString("assistant", "xmlrpc_url", null);
    }

    public void setXmlrpcUrl(String url) {
        if (config == null)
            return;

        config.setString("assistant", "xmlrpc_url", url);

    }

    /**
     * The user config is copied only when absent, so existing user edits survive. The factory and
     * default-values files are always overwritten from assets. Old database names are moved to
     * their new names only when the new file does not exist yet.
     */
    public void copyAssetsFromPackage() {
        copy("linphonerc_default", configPath, false);
        copy("linphonerc_factory", factoryConfigPath, true);
        copy("assistant_linphone_default_values", linphoneDefaultValuesPath, true);
        copy("assistant_default_values", defaultValuesPath, true);

        move(basePath + "/linphone-log-history.db", basePath + "/call-history.db", false);
        move(basePath + "/zrtp_secrets", basePath + "/zrtp-secrets.db", false);
    }

    /**
     * source is an asset name and dest a file path. When override is false and dest already
     * exists, nothing is copied. The loop ends once read returns -1 at the end of the asset.
     */
    private void copy(String source, String dest, boolean override) {
        File out = new File(dest);

        if (out.exists() && !override) {
            LogUtils.d(TAG, "[CorePreferences] copy文件" + source + "已经存在，路径：" + dest);
            return;
        }

        LogUtils.d(TAG, "[CorePreferences] 从assets copy" + source + "文件，路径：" + dest);
        try (OutputStream os = new FileOutputStream(out);
             InputStream in = mContext.getAssets().open(source)) {
            byte[] buffer = new byte[1024];
            int length = in.read(buffer);
            while (length > 0) {
                os.write(buffer, 0, length);
                length = in.read(buffer);
            }
            in.close();

            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            // Either failure becomes an unchecked RuntimeException, so copyAssetsFromPackage stops
            // at the first file that fails.
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Moves by copying byte for byte and then deleting the source. A missing source or an existing
     * destination (when override is false) skips the move with only a log line.
     */
    private void move(String source, String dest, boolean override) {
        File inFile = new File(source);
        File outFile = new File(dest);

        if (!inFile.exists()) {
            LogUtils.d(TAG, "[CorePreferences] move" + source + "文件失败，没有文件资源");
            return;
        }

        if (outFile.exists() && !override) {
            LogUtils.d(TAG, "[CorePreferences] move文件" + source + "已经存在，路径：" + dest);
            return;
        }

        try (InputStream is = new FileInputStream(inFile);
             OutputStream os = new FileOutputStream(outFile)) {

            byte[] buffer = new byte[1024];
            int length = is.read(buffer);
            while (length != -1) {
                os.write(buffer, 0, length);
                length = is.read(buffer);
            }

            is.close();
            os.flush();
            os.close();
            // Reached only after the whole copy succeeded. If an exception occurs earlier, the
            // source file stays in place.
            inFile.delete();
            LogUtils.d(TAG, "[CorePreferences] move文件" + source + "完成，路径：" + dest);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
