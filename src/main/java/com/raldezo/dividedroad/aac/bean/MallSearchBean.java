/*
 * Plain entity holding an optional numeric id and a search string, persisted by MallSearchBeanDao.
 */
package com.raldezo.dividedroad.aac.bean;

public class MallSearchBean {
    public Long id;
    public String searchKey;

    public MallSearchBean(Long id, String searchKey) {
        this.id = id;
        this.searchKey = searchKey;
    }

    public MallSearchBean() {
    }
}
