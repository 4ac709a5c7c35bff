/*
 * Plain serializable bean of one string and one flag with getters and setters; both start as null
 * and false until set.
 */
package uk.gov.caltavel.test1.model;

import java.io.Serializable;

public class DataModelOne implements Serializable {
    private String somedata;
    private boolean navigationBool;

    public String getSomedata() {
        return somedata;
    }

    public void setSomedata(String somedata) {
        this.somedata = somedata;
    }

    public boolean isNavigationBool() {
        return navigationBool;
    }

    public void setNavigationBool(boolean navigationBool) {
        this.navigationBool = navigationBool;
    }
    
}
