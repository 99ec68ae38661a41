/*
 * Holds a question list and an open flag for the whole group.
 */
package com.veldevel.yuntongnumber.module.My.bean;

import java.util.ArrayList;
import java.util.List;

public class QuestionBean {
    public boolean isOpen=false;
    public List<ListBean> list=new ArrayList<>();

    /**
     * A non-static inner class, so each ListBean instance belongs to an enclosing QuestionBean; a
     * and q hold an answer and a question text.
     */
    public class ListBean{

        public String a;
        public String q;
        public boolean isOpen=false;


    }
}
