/*
 * Pairs one value with its group letter. AZComparator and AZDecoration work from the letter alone,
 * while AZAdapter uses both.
 */
package com.smart.iremote.view.custom.az;

/**
 * A–Z列表的一项：数据和它所属的字母
 */
public class AZItem<T> {
    private T data;
    private String letter;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
