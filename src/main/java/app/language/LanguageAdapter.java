/*
 * List adapter that shows each LanguageItem's title in a one-line row and forwards taps to an
 * OnLanguageSelectedListener. getView inflates the row and its binding only when no view is
 * recycled and keeps a ViewHolder in the root's tag. On every call it then sets the title and
 * attaches a fresh LanguageClickListener carrying that item and position. The click listener reads
 * the adapter's listener field when tapped, so that field must be non-null by the time a row is
 * clicked.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.databinding.CaptionBinding;

import com.live.raja.baji.R;

import java.util.ArrayList;

/**
 * 语言选择适配器
 * 用于在语言选择界面显示和管理语言选项列表
 * 支持点击选择语言的回调处理
 */
public class LanguageAdapter extends BaseAdapter {
  
    /** 语言项数组，存储所有可选择的语言信息 */
    public ArrayList<LanguageItem> items;
  
    /** 数据绑定对象，用于访问列表项视图 */
    public CaptionBinding binding;
  
    /**
     * 语言选择监听器接口
     * 定义了处理语言选择事件的回调方法
     */
    public interface OnLanguageSelectedListener {
        /**
         * 当用户选择语言时触发的回调方法
         * @param item 被选中的语言项
         * @param position 被选中项的位置索引
         */
        void onLanguageSelected(LanguageItem item, int position);
    }
    
    /** 语言选择监听器对象 */
    public OnLanguageSelectedListener listener;

    /**
     * 适配器构造函数
     * 初始化适配器的数据源和监听器
     * @param items 语言项列表
     * @param listener 语言选择监听器
     */
    public LanguageAdapter(ArrayList<LanguageItem> items, OnLanguageSelectedListener listener) {
        // The list is held by reference, and getCount and getView read it live.
        this.items = items;
        this.listener = listener;
    }

    /**
     * 获取列表项的数量
     * @return 语言项的总数
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 获取指定位置的语言项对象
     * @param position 项目位置
     * @return 该位置的语言项
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * 获取指定位置的语言项ID
     * @param position 项目位置
     * @return 项目位置
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取指定位置项的视图
     * 负责创建或复用列表项视图，并将数据绑定到视图上
     * @param position 项目位置
     * @param convertView 可复用的旧视图
     * @param parent 父视图组
     * @return 指定位置项的视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LanguageItem item = items.get(position);

        LanguageAdapter.ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false so the ListView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_language, parent, false);
            TextView nameTV = view.findViewById(R.id.nameTV);
            // A missing nameTV fails fast with the view's resource name rather than a later bare
            // NullPointerException.
            if (nameTV == null) {
                String resourceName = view.getResources().getResourceName(R.id.nameTV);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The row layout root must be a LinearLayout, or this cast throws ClassCastException.
            binding = new CaptionBinding((LinearLayout) view, nameTV);

            holder = new ViewHolder(binding);

            holder.rootView.setTag(holder);
        } else {
            // A recycled view is assumed to carry the ViewHolder set above.
            holder = (LanguageAdapter.ViewHolder) convertView.getTag();
        }

        holder.binding.nameTV.setText(item.title);
        // A new listener is attached on every bind, so a recycled row reports its current item and
        // position, not those of its earlier use.
        holder.binding.rootView.setOnClickListener(new LanguageClickListener(this, item, position));

        return holder.rootView;
    }

    /**
     * ViewHolder模式实现类
     * 用于管理列表项的视图保存和重用
     */
    public static class ViewHolder {
        /** 列表项的根视图 */
        public View rootView;
        /** 数据绑定对象，用于访问列表项中的视图组件 */
        public CaptionBinding binding;

        /**
         * ViewHolder构造函数
         * 初始化根视图和数据绑定对象
         * @param binding 数据绑定对象
         */
        public ViewHolder(CaptionBinding binding) {
            this.rootView = binding.rootView;
            this.binding = binding;
        }
    }
}
