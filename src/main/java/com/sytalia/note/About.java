/*
 * Shows a fixed block of app information in a TextView. On the back key it opens Calendar_ and
 * finishes itself.
 */
package com.sytalia.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

public class About extends Activity{

	private TextView tvAbout;
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		
		//初始化组件变量
		tvAbout=findViewById(R.id.tvAbout);
		
		
		//设置操作
		String abouts="";
		abouts+="随手日志(个人版) v1.5"+"\n\n";
		abouts+="作者 : 示例作者"+"\n\n";
		abouts+="QQ:123456789"+"\n\n";
		abouts+="有问题请联系作者Email: author@mail.example"+"\n\n";
		abouts+="\t\t素材均来自网络,有版权问题请联系作者"+"\n\n";
		tvAbout.setText(abouts);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				//页面跳转
				Intent intent=new Intent(About.this, Calendar_.class);
				startActivity(intent);
				finish();
			}
		// Back still returns through super, so the default back handling runs after the jump to
		// Calendar_ and finish.
		return super.onKeyDown(keyCode, event);
	}
}
