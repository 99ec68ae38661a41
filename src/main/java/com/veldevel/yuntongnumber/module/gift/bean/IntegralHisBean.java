/*
 * Holds a list of ListBean entries, each carrying dates, notes, a type string and an int value.
 */
package com.veldevel.yuntongnumber.module.gift.bean;

import java.util.ArrayList;
import java.util.List;

public class IntegralHisBean {
    public List<ListBean> list = new ArrayList<>();

    /**
     * Non-static inner class, so creating one needs an IntegralHisBean instance.
     */
    public class ListBean {
        /**
         * notes : 签到
         * type : +
         * value : 5
         */

        public String create_date;
        public long dateMs;
        public String notes;
        public String type;
        public int value;
    }
}
