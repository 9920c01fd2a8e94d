/*
 * Wraps the list row type, RowsBean, in two holder classes that have no fields of their own.
 */
package com.soltaro.peixun.peixun.bean;

/**
 * 通知公告、政策法规、案例题列表的数据，每行为{ID, TITLE, DTIME}
 */
public class NewsBean {

    public static class DataBean {

        /**
         * Has no setters; Gson fills the private fields by reflection, matching the JSON keys ID,
         * TITLE and DTIME exactly to the field names.
         */
        public static class RowsBean {

            private int ID;
            private String TITLE;
            private String DTIME;

            public int getID() {
                return ID;
            }

            public String getTITLE() {
                return TITLE;
            }

            public String getDTIME() {
                return DTIME;
            }
        }
    }
}
