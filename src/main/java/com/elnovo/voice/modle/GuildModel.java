/*
 * Holds one guild row as four strings: id, name, logo address and num.
 */
package com.elnovo.voice.modle;

/**
 * A guild.
 */
public class GuildModel {
    private String id;
    private String name;
    private String logo;
    /**
     * Kept as text, so parse it before comparing or adding, since "10" sorts before "9" as a
     * string.
     */
    private String num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
