/*
 * Writes a named field by reflection with access checks lifted. One overload tries only the given
 * class. The other starts at the object's runtime class and climbs through its superclasses until
 * a write succeeds.
 */
package com.obveza.gesture.utils

import java.lang.reflect.Field

/**
 * 工具类： 反射帮助类
 */
object ReflectHelper {

    /**
     * 私有属性赋值
     */
    fun setField(desObj: Any?, desClass: Class<*>?, fieldName: String?, value: Any?): Boolean
    {
        // A null object, class or name throws IllegalArgumentException instead of returning false.
        require(
            !(desObj == null || desClass == null || fieldName == null)
        ) { "parameter can not be null!" }
        return try {
            // getDeclaredField sees only fields declared on this exact class, never inherited
            // ones.
            val field: Field = desClass!!.getDeclaredField(fieldName)
            field.isAccessible = true
            field[desObj] = value
            true
        } catch (e: Exception) {
            // 无法按期望获得或设置该字段的值时抛出，忽略该异常
            false
        }
    }

    fun setField(desObj: Any?, fieldName: String?, value: Any): Boolean
    {
        require(
            !(desObj == null || fieldName == null)
        ) { "parameter can not be null!" }
        return setFieldStepwise(desObj!!, desObj.javaClass, fieldName!!, value)
    }

    /**
     * 对象的私有字段赋值，循环向上转型，从子类到父类对象逐级查找目标字段并赋值
     * 采用循环向上转型是为了解决 Field 只能获取本类已声明字段的问题
     */
    private fun setFieldStepwise(desObj: Any, desClass: Class<*>?, fieldName: String, value: Any): Boolean
    {
        var desClass = desClass
        while (desClass != null) {
            // Any failure, even a value of the wrong type, moves the search on to the superclass.
            // As a result, the nearest class that declares the name wins.
            if (setField(desObj, desClass, fieldName, value)) {
                return true
            } else {
                try {
                    // 向上转型，查找下一级（即父类）
                    desClass = desClass.superclass
                } catch (e: Exception) {
                    break
                }
            }
        }
        // Reached once the superclass after Object comes back null and the climb ends.
        return false
    }

}
