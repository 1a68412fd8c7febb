/*
 * Global int constants grouped inside annotation types. SOURCE retention keeps the annotations out
 * of compiled classes, while their fields, implicitly public static final, still read as
 * constants.
 */
package com.valriza.ct.base.constant;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 此文件仅存放全局单项的常量，如果是某一局部业务模块的常量，需放在该业务模块的内部
 */
public class Constants {

    /**
     * Targets parameters only; NONE is -1, and real functions are numbered from 0.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER})
    public @interface PermissionsFunction {
        int NONE = -1;//默认不请求权限
        int CAMERA_TRANSLATE_MAIN = 0;//相机翻译
    }

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.METHOD})
    public @interface OnlineOcrLoadMode {
        int FULL = 0;//ocr整图加载
        int SPLIT = 1;//ocr后原图预览加载
    }
}
