package com.sytalia.note;

public final class R {
    public static final class array {
        public static final int month_name=0x7f090001;
        public static final int week_name=0x7f090000;
    }
    public static final class attr {
        public static final int backAlpha=0x7f010002;
        public static final int backColor=0x7f010000;
        public static final int textColor=0x7f010001;
        public static final int titleColor=0x7f010003;
    }
    public static final class color {
        public static final int border_color=0x7f060002;
        public static final int calendar_background=0x7f060000;
        public static final int current_day_color=0x7f060009;
        public static final int day_color=0x7f060004;
        public static final int inner_grid_color=0x7f060005;
        public static final int prev_next_month_day_color=0x7f060006;
        public static final int recordremind_background=0x7f060001;
        public static final int recordremindtext_color=0x7f060008;
        public static final int sunday_saturday_color=0x7f06000c;
        public static final int sunday_saturday_prev_next_month_day_color=0x7f06000d;
        public static final int text_color=0x7f060007;
        public static final int today_background_color=0x7f06000a;
        public static final int today_color=0x7f06000b;
        public static final int weekname_color=0x7f060003;
    }
    public static final class dimen {
        public static final int calendar_border_margin=0x7f070002;
        public static final int current_day_size=0x7f070007;
        public static final int day_size=0x7f070005;
        public static final int day_top_offset=0x7f070006;
        public static final int logo_size=0x7f070001;
        public static final int margin=0x7f070000;
        public static final int weekname_margin=0x7f070004;
        public static final int weekname_size=0x7f070003;
    }
    public static final class drawable {
        public static final int calendar=0x7f020000;
        public static final int calendar_text_bg=0x7f020001;
        public static final int edit_content=0x7f020002;
        public static final int edit_title=0x7f020003;
        public static final int former1=0x7f020004;
        public static final int former2=0x7f020005;
        public static final int former_xx=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int latter1=0x7f020009;
        public static final int latter2=0x7f02000a;
        public static final int latter_xx=0x7f02000b;
        public static final int list=0x7f02000c;
        public static final int list2=0x7f02000d;
        public static final int logo=0x7f02000e;
        public static final int menu_about1=0x7f02000f;
        public static final int menu_about2=0x7f020010;
        public static final int menu_about_xx=0x7f020011;
        public static final int menu_exit1=0x7f020012;
        public static final int menu_exit2=0x7f020013;
        public static final int menu_exit_xx=0x7f020014;
        public static final int menu_help1=0x7f020015;
        public static final int menu_help2=0x7f020016;
        public static final int menu_help_xx=0x7f020017;
        public static final int menu_music_xx=0x7f020018;
        public static final int menu_note1=0x7f020019;
        public static final int menu_note2=0x7f02001a;
        public static final int menu_note_xx=0x7f02001b;
        public static final int menu_query1=0x7f02001c;
        public static final int menu_query2=0x7f02001d;
        public static final int menu_query_xx=0x7f02001e;
        public static final int menu_today1=0x7f02001f;
        public static final int menu_today2=0x7f020020;
        public static final int menu_today_xx=0x7f020021;
        public static final int music_playing=0x7f020022;
        public static final int music_unplaying=0x7f020023;
        public static final int my_select_button1=0x7f020024;
        public static final int new_note_xx=0x7f020025;
        public static final int note_num=0x7f020026;
        public static final int page_new_ib1=0x7f020027;
        public static final int page_new_ib2=0x7f020028;
        public static final int page_wall=0x7f020029;
        public static final int query_delete1=0x7f02002a;
        public static final int query_delete2=0x7f02002b;
        public static final int query_delete_xx=0x7f02002c;
        public static final int query_edit1=0x7f02002d;
        public static final int query_edit2=0x7f02002e;
        public static final int query_edit_xx=0x7f02002f;
        public static final int query_title=0x7f020030;
        public static final int remind_page_iv=0x7f020031;
        public static final int remind_page_new_ib=0x7f020032;
        public static final int start_page=0x7f020033;
        public static final int wallpaper=0x7f020034;
        public static final int wallpaper1=0x7f020035;
        public static final int widget_bg=0x7f020036;
    }
    public static final class id {
        public static final int Bar=0x7f0a0021;
        public static final int IB3=0x7f0a0009;
        public static final int IB4=0x7f0a000b;
        public static final int ImageV=0x7f0a0002;
        public static final int L1=0x7f0a0003;
        public static final int L2=0x7f0a0006;
        public static final int L3=0x7f0a0008;
        public static final int LinearLayout=0x7f0a0023;
        public static final int LinearLayout01=0x7f0a0026;
        public static final int LinearLayout02=0x7f0a0029;
        public static final int LinearLayout03=0x7f0a002c;
        public static final int RelativeLayout_Item=0x7f0a000d;
        public static final int V=0x7f0a0007;
        public static final int VVV=0x7f0a0020;
        public static final int WidgetTaketo=0x7f0a0025;
        public static final int adview=0x7f0a0018;
        public static final int calHeader=0x7f0a0001;
        public static final int dpSelectDate=0x7f0a0013;
        public static final int edit_content=0x7f0a0015;
        public static final int edit_title=0x7f0a0014;
        public static final int gridView=0x7f0a0010;
        public static final int item_image=0x7f0a000e;
        public static final int item_text=0x7f0a000f;
        public static final int layout=0x7f0a0022;
        public static final int listItem_content=0x7f0a0017;
        public static final int listItem_title=0x7f0a0016;
        public static final int my_list=0x7f0a001a;
        public static final int newIB=0x7f0a0019;
        public static final int query_L=0x7f0a001b;
        public static final int query_content=0x7f0a001f;
        public static final int query_delete=0x7f0a001e;
        public static final int query_edit=0x7f0a001c;
        public static final int query_title=0x7f0a001d;
        public static final int tvAbout=0x7f0a0000;
        public static final int tvDate=0x7f0a0011;
        public static final int tvHelp=0x7f0a000c;
        public static final int tvLunarDate=0x7f0a0012;
        public static final int tvMsg1=0x7f0a0004;
        public static final int tvMsg2=0x7f0a0005;
        public static final int tvMsg3=0x7f0a000a;
        public static final int widgetT1=0x7f0a0027;
        public static final int widgetT2=0x7f0a0028;
        public static final int widgetT3=0x7f0a002a;
        public static final int widgetT4=0x7f0a002b;
        public static final int widgetT5=0x7f0a002d;
        public static final int widgetT6=0x7f0a002e;
        public static final int write_new=0x7f0a0024;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int calendar_page=0x7f030001;
        public static final int help=0x7f030002;
        public static final int item_menu=0x7f030003;
        public static final int my_menu=0x7f030004;
        public static final int mydate=0x7f030005;
        public static final int remind_edit=0x7f030006;
        public static final int remind_list_item=0x7f030007;
        public static final int remind_page=0x7f030008;
        public static final int remind_query=0x7f030009;
        public static final int start=0x7f03000a;
        public static final int widget=0x7f03000b;
    }
    public static final class raw {
        public static final int bgmusic=0x7f050000;
    }
    public static final class string {
        public static final int about=0x7f080004;
        public static final int app_name=0x7f080001;
        public static final int content=0x7f08000a;
        public static final int edit=0x7f080006;
        public static final int hello=0x7f080000;
        public static final int helpMsg=0x7f080013;
        public static final int helper=0x7f080008;
        public static final int note=0x7f080005;
        public static final int query=0x7f080007;
        public static final int recordremind_name=0x7f080002;
        public static final int remindsetting_name=0x7f080003;
        public static final int start=0x7f080009;
        public static final int str_button1=0x7f08000b;
        public static final int str_button2=0x7f08000c;
        public static final int str_default=0x7f08000f;
        public static final int str_text1=0x7f080010;
        public static final int str_text2=0x7f080011;
        public static final int str_text3=0x7f080012;
        public static final int str_title1=0x7f08000d;
        public static final int str_title2=0x7f08000e;
    }
    public static final class styleable {
        /** Offset of com.sytalia.note:backAlpha in the {@link #AdView} array. */
        public static final int AdView_backAlpha=2;
        /** Offset of com.sytalia.note:backColor in the {@link #AdView} array. */
        public static final int AdView_backColor=0;
        /** Offset of com.sytalia.note:textColor in the {@link #AdView} array. */
        public static final int AdView_textColor=1;
        /** Offset of com.sytalia.note:titleColor in the {@link #AdView} array. */
        public static final int AdView_titleColor=3;
        /** Attributes that can be used with a AdView. */
        public static final int[] AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
    }
    public static final class xml {
        public static final int xmlappwidget_provider=0x7f040000;
    }
}
