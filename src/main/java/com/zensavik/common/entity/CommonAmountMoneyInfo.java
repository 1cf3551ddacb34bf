/*
 * Holds an amount-range option that cannot change after construction: an id, a label, and min and
 * max bounds as doubles.
 */
package com.zensavik.common.entity;

/**
 * An amount-range option (in units of ten thousand): its id, label and bounds.
 */
public class CommonAmountMoneyInfo {

    private int id;
    private double minMoney;
    private double maxMoney;
    private String name;

    /**
     * Leaves both bounds at 0.0, so the bounds alone cannot tell this option apart from a real 0
     * to 0 range.
     */
    public CommonAmountMoneyInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public CommonAmountMoneyInfo(int id, String name, double minMoney, double maxMoney) {
        this.id = id;
        this.name = name;
        this.minMoney = minMoney;
        this.maxMoney = maxMoney;
    }

    public int getId() {
        return id;
    }

    public double getMinMoney() {
        return minMoney;
    }

    public double getMaxMoney() {
        return maxMoney;
    }

    public String getName() {
        return name;
    }
}
