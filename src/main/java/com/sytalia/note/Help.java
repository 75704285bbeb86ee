/*
 * Shows a fixed list of usage tips, built by string concatenation, in a TextView. Pressing back
 * opens Calendar_ and finishes this screen.
 */
package com.sytalia.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

public class Help extends Activity{

	private TextView tvHelp; 
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		
		
		//初始化组件变量
		tvHelp=findViewById(R.id.tvHelp);
		
		
		//设置操作
		String helps="";
		// Each tip ends with two newlines, so a blank line separates the entries.
		helps+="哈,在这里介绍下小技巧"+"\n\n";
		helps+="1."+"直接点击上个月或者下个月日期是会自动跳转的"+"\n\n";
		helps+="2."+"点击'你存了XX条便条'是可以直接进入查看页面的"+"\n\n";
		helps+="3."+"桌面小插件会在你查看完便条后自动更新的"+"\n\n";
		helps+="4."+"点击一次桌面小插件上的便条内容,内容会以滚动形式显示"+"\n\n";
		helps+="5."+"单击桌面小插件的标题,可以直接跳转查看页面"+"\n\n";
		helps+="6."+"编辑状态的便条,按返回键是自动保存便条的"+"\n\n";
		helps+="7."+"要查看页面返回日历,需要按menu键再选择返回哦~"+"\n\n";
		helps+="暂时就那么多啦,大家有什么好的想法一定要告诉我哦~"+"\n\n";
		tvHelp.setText(helps);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				//页面跳转
				Intent intent=new Intent(Help.this, Calendar_.class);
				startActivity(intent);
				finish();
			}
		// Other keys, and back after the jump, go to the default handling.
		return super.onKeyDown(keyCode, event);
	}
}
