package app.language;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * 处理语言列表项点击事件的监听器
 * 负责语言选择点击事件的处理和回调
 * 
 * 用于处理用户点击语言选项的事件，并将事件传递给适配器的监听器
 */
public final class LanguageClickListener implements View.OnClickListener{
  
    /** 适配器实例，用于调用适配器中的方法 */
    public final LanguageAdapter adapter;
    /** 当前被点击的语言项 */
    public final LanguageItem item;
    /** 当前被点击项的位置索引 */
    public final int position;
  
    /**
     * 构造函数，初始化监听器
     * 
     * @param adapter 触发此事件的适配器
     * @param item 被点击的语言项
     * @param position 被点击项的位置索引
     */
    public LanguageClickListener(LanguageAdapter adapter, LanguageItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
  
    /**
     * 点击事件处理方法
     * 处理用户点击语言选项的事件
     * 调用适配器的listener回调onLanguageSelected方法
     * 
     * @param view 被点击的视图
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener gets the item and position captured when the row was last bound.
        LanguageAdapter adapter = this.adapter;
        LanguageItem item = this.item;
        int position = this.position;

        // The click is recorded before the callback runs, so it is tracked even if the callback
        // throws.
        ClickTracker.getInstance().track(view);
        // Throws NullPointerException if the adapter was built with a null listener.
        adapter.listener.onLanguageSelected(item, position);
    }
}
