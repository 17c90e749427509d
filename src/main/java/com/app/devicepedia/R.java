package com.app.devicepedia;

public final class R {
    public static final class attr {
        public static final int dividerColor=0x7f010002;
        public static final int dividerPadding=0x7f010005;
        public static final int indicatorColor=0x7f010000;
        public static final int indicatorHeight=0x7f010003;
        public static final int scrollOffset=0x7f010007;
        public static final int shouldExpand=0x7f010009;
        public static final int tabBackground=0x7f010008;
        public static final int tabPaddingLeftRight=0x7f010006;
        public static final int textAllCaps=0x7f01000a;
        public static final int underlineColor=0x7f010001;
        public static final int underlineHeight=0x7f010004;
    }
    public static final class color {
        public static final int TextColor=0x7f05000f;
        public static final int background_tab=0x7f05000a;
        public static final int background_tab_pressed=0x7f050009;
        public static final int bgcolor1=0x7f05000e;
        public static final int black=0x7f050002;
        public static final int bluedark=0x7f050008;
        public static final int d_blue=0x7f050001;
        public static final int dbrrown=0x7f050003;
        public static final int divider=0x7f05000d;
        public static final int green=0x7f050006;
        public static final int indicator=0x7f05000c;
        public static final int red=0x7f050005;
        public static final int skblue=0x7f050007;
        public static final int underline=0x7f05000b;
        public static final int white=0x7f050000;
        public static final int yellow=0x7f050004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int b2=0x7f020000;
        public static final int b3=0x7f020001;
        public static final int b4=0x7f020002;
        public static final int b5=0x7f020003;
        public static final int b6=0x7f020004;
        public static final int b7=0x7f020005;
        public static final int b8=0x7f020006;
        public static final int b9=0x7f020007;
        public static final int background_tab=0x7f020008;
        public static final int bf=0x7f020009;
        public static final int bg=0x7f02000a;
        public static final int bicon=0x7f02000b;
        public static final int charging=0x7f02000c;
        public static final int device=0x7f02000d;
        public static final int dock1=0x7f02000e;
        public static final int dock2=0x7f02000f;
        public static final int dock3=0x7f020010;
        public static final int hc=0x7f020011;
        public static final int he=0x7f020012;
        public static final int hh=0x7f020013;
        public static final int ho=0x7f020014;
        public static final int htc=0x7f020015;
        public static final int hu=0x7f020016;
        public static final int ic_launcher=0x7f020017;
        public static final int iconmain=0x7f020018;
        public static final int lg=0x7f020019;
        public static final int line=0x7f02001a;
        public static final int line1=0x7f02001b;
        public static final int location=0x7f02001c;
        public static final int m=0x7f02001d;
        public static final int mail=0x7f02001e;
        public static final int map=0x7f02001f;
        public static final int micon=0x7f020020;
        public static final int moto=0x7f020021;
        public static final int myprogressbar=0x7f020022;
        public static final int other=0x7f020023;
        public static final int s=0x7f020024;
        public static final int setting=0x7f020025;
        public static final int settingb=0x7f020026;
        public static final int settinglo=0x7f020027;
        public static final int settingm=0x7f020028;
        public static final int settingn=0x7f020029;
        public static final int settingwi=0x7f02002a;
        public static final int sim1=0x7f02002b;
        public static final int sony=0x7f02002c;
        public static final int tempg=0x7f02002d;
        public static final int temph=0x7f02002e;
        public static final int tempok=0x7f02002f;
        public static final int widgetloc=0x7f020030;
        public static final int wifi=0x7f020031;
    }
    public static final class id {
        public static final int Add=0x7f090041;
        public static final int Free=0x7f090049;
        public static final int Operator=0x7f09005f;
        public static final int Operator1=0x7f090060;
        public static final int Serial=0x7f090030;
        public static final int Serial1=0x7f09002f;
        public static final int Sim=0x7f090062;
        public static final int ad_view=0x7f09000c;
        public static final int add1=0x7f090045;
        public static final int boot=0x7f09002a;
        public static final int boot1=0x7f09003b;
        public static final int button1=0x7f090046;
        public static final int ch=0x7f09000d;
        public static final int ch1=0x7f09000e;
        public static final int changlist=0x7f090033;
        public static final int changlist1=0x7f090034;
        public static final int country=0x7f09005d;
        public static final int country1=0x7f09005e;
        public static final int data=0x7f090068;
        public static final int data1=0x7f090067;
        public static final int dialogButtonO=0x7f090028;
        public static final int dialogButtonOK=0x7f090029;
        public static final int dn2=0x7f09007b;
        public static final int dns=0x7f090078;
        public static final int dns1=0x7f09007a;
        public static final int dns2=0x7f09007c;
        public static final int docks=0x7f09001c;
        public static final int dpi=0x7f090035;
        public static final int dpi1=0x7f09003a;
        public static final int du1=0x7f09007f;
        public static final int free=0x7f090050;
        public static final int free1=0x7f09004d;
        public static final int gat=0x7f090076;
        public static final int gat1=0x7f090079;
        public static final int h=0x7f090019;
        public static final int h1=0x7f09001a;
        public static final int homescrren=0x7f090000;
        public static final int image=0x7f090026;
        public static final int imageButton1=0x7f090008;
        public static final int imageView1=0x7f090005;
        public static final int imageView2=0x7f09001b;
        public static final int imageView3=0x7f09001f;
        public static final int imageView4=0x7f090024;
        public static final int imageView5=0x7f090023;
        public static final int imageView6=0x7f090021;
        public static final int imageView7=0x7f090020;
        public static final int imageView8=0x7f090022;
        public static final int imageView9=0x7f09001e;
        public static final int imei=0x7f09002b;
        public static final int imei1=0x7f09002d;
        public static final int indication=0x7f090055;
        public static final int ip=0x7f090075;
        public static final int ip1=0x7f090077;
        public static final int lat=0x7f09003c;
        public static final int lat1=0x7f09003e;
        public static final int level=0x7f090010;
        public static final int level1=0x7f090011;
        public static final int loc=0x7f090044;
        public static final int locd=0x7f090042;
        public static final int locd1=0x7f090043;
        public static final int log=0x7f09003f;
        public static final int log1=0x7f090040;
        public static final int mac=0x7f09006d;
        public static final int mac1=0x7f09006e;
        public static final int mail=0x7f090001;
        public static final int mper=0x7f090059;
        public static final int net=0x7f090066;
        public static final int net1=0x7f090065;
        public static final int pager=0x7f090048;
        public static final int per=0x7f090058;
        public static final int perc=0x7f090025;
        public static final int pf=0x7f09005a;
        public static final int phonet=0x7f090039;
        public static final int phonet1=0x7f090038;
        public static final int pluge=0x7f09000f;
        public static final int pluge1=0x7f090012;
        public static final int prf=0x7f09005c;
        public static final int progressBar1=0x7f09004f;
        public static final int progressBar2=0x7f090053;
        public static final int pru=0x7f09005b;
        public static final int pu=0x7f090057;
        public static final int radio=0x7f09002c;
        public static final int radio1=0x7f09002e;
        public static final int rel=0x7f090074;
        public static final int relativeLayout1=0x7f090002;
        public static final int romaing=0x7f090063;
        public static final int romaing1=0x7f090064;
        public static final int screen=0x7f090036;
        public static final int screen1=0x7f090037;
        public static final int se=0x7f090081;
        public static final int se2=0x7f090080;
        public static final int se3=0x7f090069;
        public static final int se4=0x7f090056;
        public static final int see=0x7f09001d;
        public static final int ser=0x7f09007d;
        public static final int ser1=0x7f09007e;
        public static final int sig=0x7f090070;
        public static final int sig1=0x7f090073;
        public static final int sigg=0x7f090072;
        public static final int sigg1=0x7f090071;
        public static final int sim1=0x7f090061;
        public static final int switch1=0x7f09003d;
        public static final int tabs=0x7f090047;
        public static final int te=0x7f090051;
        public static final int tech=0x7f090017;
        public static final int tech1=0x7f090018;
        public static final int temp=0x7f090013;
        public static final int temp1=0x7f090014;
        public static final int tex=0x7f090052;
        public static final int text=0x7f090027;
        public static final int textView1=0x7f090004;
        public static final int textView2=0x7f090007;
        public static final int textView3=0x7f090003;
        public static final int textView4=0x7f090006;
        public static final int textView5=0x7f090054;
        public static final int total=0x7f09004b;
        public static final int total1=0x7f09004a;
        public static final int use=0x7f09004e;
        public static final int use1=0x7f09004c;
        public static final int v=0x7f090015;
        public static final int v1=0x7f090016;
        public static final int ver=0x7f090032;
        public static final int ver1=0x7f090031;
        public static final int w_imageView1=0x7f09000a;
        public static final int w_textView1=0x7f09000b;
        public static final int widget=0x7f090009;
        public static final int widget1=0x7f09006a;
        public static final int widget_t2=0x7f09006b;
        public static final int wifi=0x7f09006c;
        public static final int wifi1=0x7f09006f;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int appwidget=0x7f030001;
        public static final int battery=0x7f030002;
        public static final int custom=0x7f030003;
        public static final int deviceinfo=0x7f030004;
        public static final int loactio=0x7f030005;
        public static final int main=0x7f030006;
        public static final int memory=0x7f030007;
        public static final int network=0x7f030008;
        public static final int widget1=0x7f030009;
        public static final int wifi=0x7f03000a;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int title_activity_main=0x7f070001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int Theme=0x7f080002;
        public static final int h_line=0x7f080008;
        public static final int indicator_style=0x7f080009;
        public static final int layout_f_w=0x7f080007;
        public static final int layout_fill=0x7f080006;
        public static final int layout_wrap=0x7f080005;
        public static final int text_option=0x7f080004;
        public static final int text_title=0x7f080003;
    }
    public static final class styleable {
        /** Attributes that can be used with a PagerSlidingTabStrip. */
        public static final int[] PagerSlidingTabStrip = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a
        };
        public static final int PagerSlidingTabStrip_dividerColor = 2;
        public static final int PagerSlidingTabStrip_dividerPadding = 5;
        public static final int PagerSlidingTabStrip_indicatorColor = 0;
        public static final int PagerSlidingTabStrip_indicatorHeight = 3;
        public static final int PagerSlidingTabStrip_scrollOffset = 7;
        public static final int PagerSlidingTabStrip_shouldExpand = 9;
        public static final int PagerSlidingTabStrip_tabBackground = 8;
        public static final int PagerSlidingTabStrip_tabPaddingLeftRight = 6;
        public static final int PagerSlidingTabStrip_textAllCaps = 10;
        public static final int PagerSlidingTabStrip_underlineColor = 1;
        public static final int PagerSlidingTabStrip_underlineHeight = 4;
    };
    public static final class xml {
        public static final int appwidget_info=0x7f040000;
        public static final int widget1_info=0x7f040001;
    }
}
