/*
 * Word entry with text, an id and a removal flag, usable where an IModel is expected. equals and
 * hashCode use only the id, so sets and maps treat words with the same id as one entry. The IModel
 * methods return fixed values: dataType gives 0, getData gives null and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.bean;

import androidx.annotation.Nullable;

import app.util.text.helper.StringKit;

import com.raldezo.base.base.IModel;

import org.jetbrains.annotations.NotNull;

public class WordBean implements IModel {
    public String word;
    public String id;
    /**
     * Starts as false unless the (word, isRemove) constructor sets it; the setter also accepts
     * null.
     */
    public Boolean isRemove = false;

    /**
     * Equality and hashCode depend only on id, so two words with the same id are equal even if
     * their text differs. Words without an id are all equal to one another.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(obj instanceof WordBean){
            return id == null ? ((WordBean)obj).id == null : id.equals(((WordBean)obj).id);
        }
        return false;
    }

    /**
     * Leaves the id null, so every word built this way equals every other id-less word.
     */
    public WordBean(String word) {
        this.word = word;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int dataType() {
        return 0;
    }

    @Override
    public @NotNull CharSequence getData() {
        return null;
    }

    public WordBean(String word, String id) {
        this.word = word;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsRemove() {
        return isRemove;
    }

    public String getWord() {
        return word;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and a null id hashes to 0, as all id-less
        // words are equal.
        return id == null ? 0 : id.hashCode();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRemove(Boolean isRemove) {
        this.isRemove = isRemove;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public String toString() {
        // Prints the id in quotes even when it is null, and includes isRemove, which equals
        // ignores.
        StringBuilder rst = StringKit.newBuilderWithString("WordBean{word='");
        rst.append(word).append('\'');
        rst.append(", id='").append(id).append('\'');
        rst.append(", isRemove=").append(isRemove);
        rst.append('}');
        return rst.toString();
    }

    public WordBean(String word, Boolean isRemove) {
        this.word = word;
        this.isRemove = isRemove;
    }
}
