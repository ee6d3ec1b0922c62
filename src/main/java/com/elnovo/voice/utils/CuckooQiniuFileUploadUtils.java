/*
 * Uploads a list of files in two stages. One backend request fetches the upload address, token and
 * public domain. Then upload walks the files one at a time, and each post starts only when the
 * previous one has answered. One urls list is passed down the chain and filled in file order, and
 * the callback fires exactly once. A failed token request, or a backend code other than 1, gives
 * an empty list.
 */
package com.elnovo.voice.utils;

import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.manage.SaveData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Uploads files to the file store: asks the backend for an upload token and address, posts each
 * file there under dir, and reports the addresses of the stored files, in the order given; a file
 * that fails is left out.
 */
public class CuckooQiniuFileUploadUtils {

    /**
     * Called when the upload ends, whether or not anything was stored; an empty list means nothing
     * was.
     */
    public interface CuckooQiniuFileUploadCallback {
        void onUploadFileSuccess(List<String> fileUrls);
    }

    public void uploadFile(final String dir, final List<File> files, final CuckooQiniuFileUploadCallback callback) {
        Api.doRequestGetOSSInfo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject obj = ApiUtils.getJsonObj2(s);
                if (obj.getIntValue("code") != 1) {
                    callback.onUploadFileSuccess(new ArrayList<>());
                    return;
                }
                JSONObject data = obj.getJSONObject("data");
                upload(data.getString("upload_url"), data.getString("token"), data.getString("domain"), dir, files, 0, new ArrayList<>(), callback);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callback.onUploadFileSuccess(new ArrayList<>());
            }
        });
    }

    /**
     * Recursive step: index is the next file to send and urls holds the addresses gathered so far.
     * When index reaches the end of files, urls is reported, so an empty files list reports an
     * empty list at once.
     */
    private void upload(final String uploadUrl, final String token, final String domain, final String dir, final List<File> files,
                        final int index, final List<String> urls, final CuckooQiniuFileUploadCallback callback) {
        if (index >= files.size()) {
            callback.onUploadFileSuccess(urls);
            return;
        }
        File file = files.get(index);
        String name = file.getName();
        // The stored name is dir, a random UUID and the original extension, so two files with the
        // same name never collide. For example, photo.jpg under dir avatar becomes
        // avatar/<uuid>.jpg, and a name without a dot gets no extension.
        final String key = dir + "/" + UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        OkGo.<String>post(uploadUrl)
                .params("token", token)
                .params("key", key)
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        urls.add(domain + "/" + key);
                        upload(uploadUrl, token, domain, dir, files, index + 1, urls, callback);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Moving on to the next index keeps the chain going, so one failed post
                        // never stops the files after it.
                        upload(uploadUrl, token, domain, dir, files, index + 1, urls, callback);
                    }
                });
    }
}
