/*
 * Holds only a name and value pair, nested two levels down inside otherwise empty classes.
 */
package com.zensavik.jsk.bean;

public class CompanyAddressInfo {

    public static class DataBean {

        public static class ListBean {

            private String value;
            private String name;

            /**
             * The constructor takes name first and then value, the reverse of the field order, so
             * callers must pass arguments in that order.
             */
            public ListBean(String name, String value) {
                this.name = name;
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }
    }
}
