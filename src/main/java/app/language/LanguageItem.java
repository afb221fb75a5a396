/*
 * Plain holder for a language's code and its list title.
 */
package app.language;

/**
 * 语言项数据类
 * 用于存储语言选择列表中每个语言项的信息
 */
public class LanguageItem {
  
    public String code;
  
    /** 列表中显示的语言标题 */
    public String title;
}
