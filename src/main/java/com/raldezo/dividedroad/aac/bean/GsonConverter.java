/*
 * Converts a greenDAO property to and from JSON text with Gson, so an entity can keep a whole list
 * in one TEXT column; a new Gson is made on each call.
 */
package com.raldezo.dividedroad.aac.bean;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GsonConverter <T> implements PropertyConverter<T, String> {
    /** Parses with the type argument given by the concrete subclass. */
    @Override
    public T convertToEntityProperty(String databaseValue) {
        // This works only when getClass() directly extends GsonConverter with a concrete type
        // argument, as AreaConvert does; a plain GsonConverter or a subclass of such a subclass
        // has no ParameterizedType superclass, and the cast fails.
        Type genericSuperclass = getClass().getGenericSuperclass();
        Type[] actualTypeArguments = ((ParameterizedType) Objects.requireNonNull(genericSuperclass)).getActualTypeArguments();
        return new Gson().fromJson(databaseValue, actualTypeArguments[0]);
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
