/*
 * Holds the parsed photos answer as a list of PrivatePhotoModel under the list key, null when that
 * key is missing.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.PrivatePhotoModel;
import java.util.List;

/**
 * Response wrapper of a user's photos.
 */
public class JsonRequestGetPrivateImg extends JsonRequestBase {
    private List<PrivatePhotoModel> list;

    public List<PrivatePhotoModel> getList() {
        return list;
    }

    public void setList(List<PrivatePhotoModel> list) {
        this.list = list;
    }
}
