// Stand-in for LitePal's LitePalSupport (not served by any registry): base of the stored models.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Row id, 0 while unsaved. */
    public transient long baseObjId;

    public boolean save() {
        return LitePal.save(this);
    }

    public int delete() {
        return LitePal.delete(this);
    }
}
