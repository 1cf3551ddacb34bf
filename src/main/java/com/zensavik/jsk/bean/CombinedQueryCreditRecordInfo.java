/*
 * Holds a tree node: a name plus a node list of further nodes of the same type, with no depth
 * limit here.
 */
package com.zensavik.jsk.bean;

import java.util.List;

public class CombinedQueryCreditRecordInfo {

    private String name;
    private List<CombinedQueryCreditRecordInfo> node;

    public String getName() {
        return name;
    }

    public List<CombinedQueryCreditRecordInfo> getNode() {
        return node;
    }
}
