// Stand-in for AndroidPicker's DatimeEntity (not the library): a date with a time of day; either may
// be unset (null).
package com.github.gzuliyujiang.wheelpicker.entity;

public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    public static DatimeEntity now() {
        DatimeEntity entity = new DatimeEntity();
        entity.date = DateEntity.yearOnFuture(0);
        entity.time = TimeEntity.now();
        return entity;
    }

    /** Now, years from today. */
    public static DatimeEntity yearOnFuture(int years) {
        DatimeEntity entity = now();
        entity.date = DateEntity.yearOnFuture(years);
        return entity;
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }
}
