/*
 * Feeds an array of GoodsBean items into a grid. Each cell shows the VIP amount with a unit label
 * and the point cost. Count, item and id all come from the array index, so the array must not be
 * null; the constructor keeps the caller's array, not a copy.
 */
package com.veldevel.yuntongnumber.module.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldevel.yuntongnumber.R;
import com.veldevel.yuntongnumber.module.gift.bean.GoodsBean;

public class GiftPayGridAdapter extends BaseAdapter {

	private Context context;//上下文
	private GoodsBean[] titles;//标题数组
	private LayoutInflater inflater;//布局装载器对象

	public GiftPayGridAdapter(GoodsBean[] titles, Context context) {
		super();
		this.titles = titles;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return titles.length;
	}

	@Override
	public Object getItem(int position) {

		return titles[position];
	}

	@Override
	public long getItemId(int position) {

		// The position serves as the id, so an id moves with its item if the array is reordered.
		return position;
	}

	/**
	 * Inflates item_goods afresh on each call and fills both text views, e.g. vipValue 6 with unit
	 * MONTH shows 6月-VIP会员.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//获取布局
		convertView = inflater.inflate(R.layout.item_goods, null);
		//获取布局中控件并绑定
		TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
		TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
		//获取标题数组中的每个菜单
		GoodsBean goods = titles[position];
		//为textview设置显示
		tv_name.setText(goods.getVipValue() + getName(goods.getVipUnit()));
		// Appends the points suffix to the point value, e.g. 200 becomes 200积分.
		tv_content.setText(goods.getPointValue()+"积分");
		//将convertView返回 即为 gridview 上的每一格
		return convertView;
	}

	/**
	 * Maps a unit code to its label; any unknown code falls back to the day label, and a null unit
	 * throws NullPointerException because a switch on a String calls hashCode.
	 */
	private String getName(String unit) {
		switch (unit) {
			case "HOUR":
				return "小时-VIP会员";
			case "WEEK":
				return "周-VIP会员";
			case "MONTH6":
				return "半年-VIP会员";
			case "YEAR":
				return "年-VIP会员";
			case "FOREVER":
				return "永久-VIP会员";
			case "MONTH":
				return "月-VIP会员";
			case "QUARTER":
				return "季-VIP会员";
			default:
				return "天-VIP会员";


		}
	}
}
