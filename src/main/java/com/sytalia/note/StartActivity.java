/*
 * Splash screen that advances a progress bar in steps of ten on a worker thread. Each value goes
 * to a Handler created on the UI thread, which sets the bar. When the value reaches 100, the
 * handler opens Calendar_ with CLEAR_TOP and finishes.
 */
package com.sytalia.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

public class StartActivity extends Activity{
	private ProgressBar Bar=null;
	private myHandler myhandler;
	private myThread mythread=new myThread();
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		
		Bar=findViewById(R.id.Bar);
		Bar.setMax(100);
		//UI线程中实例handler
		myhandler=new myHandler();
		
		new Thread(mythread).start();
		}
	class myThread implements Runnable {		 
		int time=200;
		int count=0;
		public void run() {
			while (count < 100) {
				count+=10;
				time-=50;
				try {
					// time drops by 50 on each step, so the sleeps are 150, 100 and 50 ms, then 0
					// for the other seven steps; Math.max keeps negative values out of sleep.
					Thread.sleep(Math.max(time, 0));
				} catch (Exception e) {
					e.printStackTrace();
		        }				
				
				// The count travels in a Bundle, and handleMessage reads it back under the same
				// "count" key.
				Message msg=new Message();
				Bundle b=new Bundle();
				b.putInt("count", count);
				msg.setData(b);
				myhandler.sendMessage(msg);
			}
		}
	}
/* 
 * 自定义handler，定义更新进度条内容，实现跳转
 * */
	class myHandler extends Handler{
		
		public myHandler() {
		}
		
		public myHandler(Looper mylooper) {
			 super(mylooper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Intent intent=new Intent(StartActivity.this, Calendar_.class);
			int count=msg.getData().getInt("count");
			Bar.setProgress(count);	
			// The last message carries 100: the timer has ended, so jump.
			if(count>=100){
								
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(intent);

                 finish();

                myhandler.removeMessages(0);


			}
			
		}
	}
}
