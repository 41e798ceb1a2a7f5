package com.jalletia.jetpack;

public final class R {
    public static final class dimen {
        public static final int common_margin=0x7f070063;

        /**  --------------------------------------sp--------------------------------------  */
        public static final int sp_6=0x7f070531;
        public static final int sp_7=0x7f070533;
        public static final int sp_8=0x7f070536;
        public static final int sp_9=0x7f070537;
        public static final int sp_10=0x7f070514;
        public static final int sp_11=0x7f070515;
        public static final int sp_12=0x7f070516;
        public static final int sp_13=0x7f070517;
        public static final int sp_14=0x7f070518;
        public static final int sp_15=0x7f070519;
        public static final int sp_16=0x7f07051a;
        public static final int sp_17=0x7f07051b;
        public static final int sp_18=0x7f07051c;
        public static final int sp_19=0x7f07051d;
        public static final int sp_20=0x7f07051e;
        public static final int sp_21=0x7f07051f;
        public static final int sp_22=0x7f070520;
        public static final int sp_23=0x7f070521;
        public static final int sp_24=0x7f070522;
        public static final int sp_25=0x7f070523;
        public static final int sp_27=0x7f070524;
        public static final int sp_28=0x7f070525;
        public static final int sp_30=0x7f070526;
        public static final int sp_31=0x7f070527;
        public static final int sp_32=0x7f070528;
        public static final int sp_34=0x7f070529;
        public static final int sp_36=0x7f07052a;
        public static final int sp_38=0x7f07052b;
        public static final int sp_40=0x7f07052c;
        public static final int sp_42=0x7f07052d;
        public static final int sp_44=0x7f07052e;
        public static final int sp_48=0x7f07052f;
        public static final int sp_56=0x7f070530;
        public static final int sp_64=0x7f070532;
        public static final int sp_70=0x7f070534;
        public static final int sp_72=0x7f070535;
        public static final int sp_96=0x7f070538;


        /**  --------------------------------------dp--------------------------------------  */
        public static final int dp_m_1=0x7f07024f;
        public static final int dp_m_2=0x7f070253;
        public static final int dp_m_5=0x7f070257;
        public static final int dp_m_8=0x7f070259;
        public static final int dp_m_10=0x7f070250;
        public static final int dp_m_12=0x7f070252;
        public static final int dp_m_20=0x7f070254;
        public static final int dp_m_30=0x7f070255;
        public static final int dp_m_60=0x7f070258;
        public static final int dp_m_110=0x7f070251;
        public static final int dp_m_34=0x7f070256;
        public static final int dp_0=0x7f0700b8;
        public static final int dp_0_1=0x7f0700b9;
        public static final int dp_0_5=0x7f0700ba;
        public static final int dp_1=0x7f0700bb;
        public static final int dp_1_5=0x7f07012a;
        public static final int dp_2=0x7f07012b;
        public static final int dp_2_5=0x7f07019a;
        public static final int dp_3=0x7f07019b;
        public static final int dp_3_5=0x7f0701e8;
        public static final int dp_4=0x7f0701e9;
        public static final int dp_4_5=0x7f070209;
        public static final int dp_5=0x7f07020a;
        public static final int dp_6=0x7f07021c;
        public static final int dp_7=0x7f07022d;
        public static final int dp_8=0x7f070239;
        public static final int dp_9=0x7f070244;
        public static final int dp_10=0x7f0700bc;
        public static final int dp_11=0x7f0700c7;
        public static final int dp_12=0x7f0700d2;
        public static final int dp_13=0x7f0700dd;
        public static final int dp_14=0x7f0700e8;
        public static final int dp_15=0x7f0700f3;
        public static final int dp_16=0x7f0700fe;
        public static final int dp_17=0x7f070109;
        public static final int dp_18=0x7f070114;
        public static final int dp_19=0x7f07011f;
        public static final int dp_20=0x7f07012c;
        public static final int dp_21=0x7f070137;
        public static final int dp_22=0x7f070142;
        public static final int dp_23=0x7f07014d;
        public static final int dp_24=0x7f070158;
        public static final int dp_25=0x7f070163;
        public static final int dp_26=0x7f07016e;
        public static final int dp_27=0x7f070179;
        public static final int dp_28=0x7f070184;
        public static final int dp_29=0x7f07018f;
        public static final int dp_30=0x7f07019c;
        public static final int dp_31=0x7f0701a7;
        public static final int dp_32=0x7f0701b2;
        public static final int dp_33=0x7f0701bd;
        public static final int dp_34=0x7f0701c8;
        public static final int dp_35=0x7f0701d3;
        public static final int dp_36=0x7f0701de;
        public static final int dp_37=0x7f0701e1;
        public static final int dp_38=0x7f0701e4;
        public static final int dp_39=0x7f0701e7;
        public static final int dp_40=0x7f0701ea;
        public static final int dp_41=0x7f0701f5;
        public static final int dp_42=0x7f0701f9;
        public static final int dp_43=0x7f0701fc;
        public static final int dp_44=0x7f0701fe;
        public static final int dp_45=0x7f070200;
        public static final int dp_46=0x7f070201;
        public static final int dp_47=0x7f070203;
        public static final int dp_48=0x7f070206;
        public static final int dp_49=0x7f070208;
        public static final int dp_50=0x7f07020b;
        public static final int dp_51=0x7f07020d;
        public static final int dp_52=0x7f07020f;
        public static final int dp_53=0x7f070210;
        public static final int dp_54=0x7f070212;
        public static final int dp_55=0x7f070213;
        public static final int dp_56=0x7f070216;
        public static final int dp_57=0x7f070217;
        public static final int dp_58=0x7f070219;
        public static final int dp_59=0x7f07021a;
        public static final int dp_60=0x7f07021d;
        public static final int dp_61=0x7f07021f;
        public static final int dp_62=0x7f070220;
        public static final int dp_63=0x7f070223;
        public static final int dp_64=0x7f070225;
        public static final int dp_65=0x7f070227;
        public static final int dp_66=0x7f070229;
        public static final int dp_67=0x7f07022a;
        public static final int dp_68=0x7f07022b;
        public static final int dp_69=0x7f07022c;
        public static final int dp_70=0x7f07022e;
        public static final int dp_71=0x7f07022f;
        public static final int dp_72=0x7f070230;
        public static final int dp_73=0x7f070232;
        public static final int dp_74=0x7f070233;
        public static final int dp_75=0x7f070234;
        public static final int dp_76=0x7f070235;
        public static final int dp_77=0x7f070236;
        public static final int dp_78=0x7f070237;
        public static final int dp_79=0x7f070238;
        public static final int dp_80=0x7f07023a;
        public static final int dp_81=0x7f07023b;
        public static final int dp_82=0x7f07023c;
        public static final int dp_83=0x7f07023d;
        public static final int dp_84=0x7f07023e;
        public static final int dp_85=0x7f07023f;
        public static final int dp_86=0x7f070240;
        public static final int dp_87=0x7f070241;
        public static final int dp_88=0x7f070242;
        public static final int dp_89=0x7f070243;
        public static final int dp_90=0x7f070245;
        public static final int dp_91=0x7f070246;
        public static final int dp_92=0x7f070247;
        public static final int dp_93=0x7f070248;
        public static final int dp_94=0x7f070249;
        public static final int dp_95=0x7f07024a;
        public static final int dp_96=0x7f07024b;
        public static final int dp_97=0x7f07024c;
        public static final int dp_98=0x7f07024d;
        public static final int dp_99=0x7f07024e;
        public static final int dp_100=0x7f0700bd;
        public static final int dp_101=0x7f0700be;
        public static final int dp_102=0x7f0700bf;
        public static final int dp_103=0x7f0700c0;
        public static final int dp_104=0x7f0700c1;
        public static final int dp_105=0x7f0700c2;
        public static final int dp_106=0x7f0700c3;
        public static final int dp_107=0x7f0700c4;
        public static final int dp_108=0x7f0700c5;
        public static final int dp_109=0x7f0700c6;
        public static final int dp_110=0x7f0700c8;
        public static final int dp_111=0x7f0700c9;
        public static final int dp_112=0x7f0700ca;
        public static final int dp_113=0x7f0700cb;
        public static final int dp_114=0x7f0700cc;
        public static final int dp_115=0x7f0700cd;
        public static final int dp_116=0x7f0700ce;
        public static final int dp_117=0x7f0700cf;
        public static final int dp_118=0x7f0700d0;
        public static final int dp_119=0x7f0700d1;
        public static final int dp_120=0x7f0700d3;
        public static final int dp_121=0x7f0700d4;
        public static final int dp_122=0x7f0700d5;
        public static final int dp_123=0x7f0700d6;
        public static final int dp_124=0x7f0700d7;
        public static final int dp_125=0x7f0700d8;
        public static final int dp_126=0x7f0700d9;
        public static final int dp_127=0x7f0700da;
        public static final int dp_128=0x7f0700db;
        public static final int dp_129=0x7f0700dc;
        public static final int dp_130=0x7f0700de;
        public static final int dp_131=0x7f0700df;
        public static final int dp_132=0x7f0700e0;
        public static final int dp_133=0x7f0700e1;
        public static final int dp_134=0x7f0700e2;
        public static final int dp_135=0x7f0700e3;
        public static final int dp_136=0x7f0700e4;
        public static final int dp_137=0x7f0700e5;
        public static final int dp_138=0x7f0700e6;
        public static final int dp_139=0x7f0700e7;
        public static final int dp_140=0x7f0700e9;
        public static final int dp_141=0x7f0700ea;
        public static final int dp_142=0x7f0700eb;
        public static final int dp_143=0x7f0700ec;
        public static final int dp_144=0x7f0700ed;
        public static final int dp_145=0x7f0700ee;
        public static final int dp_146=0x7f0700ef;
        public static final int dp_147=0x7f0700f0;
        public static final int dp_148=0x7f0700f1;
        public static final int dp_149=0x7f0700f2;
        public static final int dp_150=0x7f0700f4;
        public static final int dp_151=0x7f0700f5;
        public static final int dp_152=0x7f0700f6;
        public static final int dp_153=0x7f0700f7;
        public static final int dp_154=0x7f0700f8;
        public static final int dp_155=0x7f0700f9;
        public static final int dp_156=0x7f0700fa;
        public static final int dp_157=0x7f0700fb;
        public static final int dp_158=0x7f0700fc;
        public static final int dp_159=0x7f0700fd;
        public static final int dp_160=0x7f0700ff;
        public static final int dp_161=0x7f070100;
        public static final int dp_162=0x7f070101;
        public static final int dp_163=0x7f070102;
        public static final int dp_164=0x7f070103;
        public static final int dp_165=0x7f070104;
        public static final int dp_166=0x7f070105;
        public static final int dp_167=0x7f070106;
        public static final int dp_168=0x7f070107;
        public static final int dp_169=0x7f070108;
        public static final int dp_170=0x7f07010a;
        public static final int dp_171=0x7f07010b;
        public static final int dp_172=0x7f07010c;
        public static final int dp_173=0x7f07010d;
        public static final int dp_174=0x7f07010e;
        public static final int dp_175=0x7f07010f;
        public static final int dp_176=0x7f070110;
        public static final int dp_177=0x7f070111;
        public static final int dp_178=0x7f070112;
        public static final int dp_179=0x7f070113;
        public static final int dp_180=0x7f070115;
        public static final int dp_181=0x7f070116;
        public static final int dp_182=0x7f070117;
        public static final int dp_183=0x7f070118;
        public static final int dp_184=0x7f070119;
        public static final int dp_185=0x7f07011a;
        public static final int dp_186=0x7f07011b;
        public static final int dp_187=0x7f07011c;
        public static final int dp_188=0x7f07011d;
        public static final int dp_189=0x7f07011e;
        public static final int dp_190=0x7f070120;
        public static final int dp_191=0x7f070121;
        public static final int dp_192=0x7f070122;
        public static final int dp_193=0x7f070123;
        public static final int dp_194=0x7f070124;
        public static final int dp_195=0x7f070125;
        public static final int dp_196=0x7f070126;
        public static final int dp_197=0x7f070127;
        public static final int dp_198=0x7f070128;
        public static final int dp_199=0x7f070129;
        public static final int dp_200=0x7f07012d;
        public static final int dp_201=0x7f07012e;
        public static final int dp_202=0x7f07012f;
        public static final int dp_203=0x7f070130;
        public static final int dp_204=0x7f070131;
        public static final int dp_205=0x7f070132;
        public static final int dp_206=0x7f070133;
        public static final int dp_207=0x7f070134;
        public static final int dp_208=0x7f070135;
        public static final int dp_209=0x7f070136;
        public static final int dp_210=0x7f070138;
        public static final int dp_211=0x7f070139;
        public static final int dp_212=0x7f07013a;
        public static final int dp_213=0x7f07013b;
        public static final int dp_214=0x7f07013c;
        public static final int dp_215=0x7f07013d;
        public static final int dp_216=0x7f07013e;
        public static final int dp_217=0x7f07013f;
        public static final int dp_218=0x7f070140;
        public static final int dp_219=0x7f070141;
        public static final int dp_220=0x7f070143;
        public static final int dp_221=0x7f070144;
        public static final int dp_222=0x7f070145;
        public static final int dp_223=0x7f070146;
        public static final int dp_224=0x7f070147;
        public static final int dp_225=0x7f070148;
        public static final int dp_226=0x7f070149;
        public static final int dp_227=0x7f07014a;
        public static final int dp_228=0x7f07014b;
        public static final int dp_229=0x7f07014c;
        public static final int dp_230=0x7f07014e;
        public static final int dp_231=0x7f07014f;
        public static final int dp_232=0x7f070150;
        public static final int dp_233=0x7f070151;
        public static final int dp_234=0x7f070152;
        public static final int dp_235=0x7f070153;
        public static final int dp_236=0x7f070154;
        public static final int dp_237=0x7f070155;
        public static final int dp_238=0x7f070156;
        public static final int dp_239=0x7f070157;
        public static final int dp_240=0x7f070159;
        public static final int dp_241=0x7f07015a;
        public static final int dp_242=0x7f07015b;
        public static final int dp_243=0x7f07015c;
        public static final int dp_244=0x7f07015d;
        public static final int dp_245=0x7f07015e;
        public static final int dp_246=0x7f07015f;
        public static final int dp_247=0x7f070160;
        public static final int dp_248=0x7f070161;
        public static final int dp_249=0x7f070162;
        public static final int dp_250=0x7f070164;
        public static final int dp_251=0x7f070165;
        public static final int dp_252=0x7f070166;
        public static final int dp_253=0x7f070167;
        public static final int dp_254=0x7f070168;
        public static final int dp_255=0x7f070169;
        public static final int dp_256=0x7f07016a;
        public static final int dp_257=0x7f07016b;
        public static final int dp_258=0x7f07016c;
        public static final int dp_259=0x7f07016d;
        public static final int dp_260=0x7f07016f;
        public static final int dp_261=0x7f070170;
        public static final int dp_262=0x7f070171;
        public static final int dp_263=0x7f070172;
        public static final int dp_264=0x7f070173;
        public static final int dp_265=0x7f070174;
        public static final int dp_266=0x7f070175;
        public static final int dp_267=0x7f070176;
        public static final int dp_268=0x7f070177;
        public static final int dp_269=0x7f070178;
        public static final int dp_270=0x7f07017a;
        public static final int dp_271=0x7f07017b;
        public static final int dp_272=0x7f07017c;
        public static final int dp_273=0x7f07017d;
        public static final int dp_274=0x7f07017e;
        public static final int dp_275=0x7f07017f;
        public static final int dp_276=0x7f070180;
        public static final int dp_277=0x7f070181;
        public static final int dp_278=0x7f070182;
        public static final int dp_279=0x7f070183;
        public static final int dp_280=0x7f070185;
        public static final int dp_281=0x7f070186;
        public static final int dp_282=0x7f070187;
        public static final int dp_283=0x7f070188;
        public static final int dp_284=0x7f070189;
        public static final int dp_285=0x7f07018a;
        public static final int dp_286=0x7f07018b;
        public static final int dp_287=0x7f07018c;
        public static final int dp_288=0x7f07018d;
        public static final int dp_289=0x7f07018e;
        public static final int dp_290=0x7f070190;
        public static final int dp_291=0x7f070191;
        public static final int dp_292=0x7f070192;
        public static final int dp_293=0x7f070193;
        public static final int dp_294=0x7f070194;
        public static final int dp_295=0x7f070195;
        public static final int dp_296=0x7f070196;
        public static final int dp_297=0x7f070197;
        public static final int dp_298=0x7f070198;
        public static final int dp_299=0x7f070199;
        public static final int dp_300=0x7f07019d;
        public static final int dp_301=0x7f07019e;
        public static final int dp_302=0x7f07019f;
        public static final int dp_303=0x7f0701a0;
        public static final int dp_304=0x7f0701a1;
        public static final int dp_305=0x7f0701a2;
        public static final int dp_306=0x7f0701a3;
        public static final int dp_307=0x7f0701a4;
        public static final int dp_308=0x7f0701a5;
        public static final int dp_309=0x7f0701a6;
        public static final int dp_310=0x7f0701a8;
        public static final int dp_311=0x7f0701a9;
        public static final int dp_312=0x7f0701aa;
        public static final int dp_313=0x7f0701ab;
        public static final int dp_314=0x7f0701ac;
        public static final int dp_315=0x7f0701ad;
        public static final int dp_316=0x7f0701ae;
        public static final int dp_317=0x7f0701af;
        public static final int dp_318=0x7f0701b0;
        public static final int dp_319=0x7f0701b1;
        public static final int dp_320=0x7f0701b3;
        public static final int dp_321=0x7f0701b4;
        public static final int dp_322=0x7f0701b5;
        public static final int dp_323=0x7f0701b6;
        public static final int dp_324=0x7f0701b7;
        public static final int dp_325=0x7f0701b8;
        public static final int dp_326=0x7f0701b9;
        public static final int dp_327=0x7f0701ba;
        public static final int dp_328=0x7f0701bb;
        public static final int dp_329=0x7f0701bc;
        public static final int dp_330=0x7f0701be;
        public static final int dp_331=0x7f0701bf;
        public static final int dp_332=0x7f0701c0;
        public static final int dp_333=0x7f0701c1;
        public static final int dp_334=0x7f0701c2;
        public static final int dp_335=0x7f0701c3;
        public static final int dp_336=0x7f0701c4;
        public static final int dp_337=0x7f0701c5;
        public static final int dp_338=0x7f0701c6;
        public static final int dp_339=0x7f0701c7;
        public static final int dp_340=0x7f0701c9;
        public static final int dp_341=0x7f0701ca;
        public static final int dp_342=0x7f0701cb;
        public static final int dp_343=0x7f0701cc;
        public static final int dp_344=0x7f0701cd;
        public static final int dp_345=0x7f0701ce;
        public static final int dp_346=0x7f0701cf;
        public static final int dp_347=0x7f0701d0;
        public static final int dp_348=0x7f0701d1;
        public static final int dp_349=0x7f0701d2;
        public static final int dp_350=0x7f0701d4;
        public static final int dp_351=0x7f0701d5;
        public static final int dp_352=0x7f0701d6;
        public static final int dp_353=0x7f0701d7;
        public static final int dp_354=0x7f0701d8;
        public static final int dp_355=0x7f0701d9;
        public static final int dp_356=0x7f0701da;
        public static final int dp_357=0x7f0701db;
        public static final int dp_358=0x7f0701dc;
        public static final int dp_359=0x7f0701dd;
        public static final int dp_360=0x7f0701df;
        public static final int dp_365=0x7f0701e0;
        public static final int dp_370=0x7f0701e2;
        public static final int dp_376=0x7f0701e3;
        public static final int dp_383=0x7f0701e5;
        public static final int dp_389=0x7f0701e6;
        public static final int dp_400=0x7f0701eb;
        public static final int dp_401=0x7f0701ec;
        public static final int dp_402=0x7f0701ed;
        public static final int dp_403=0x7f0701ee;
        public static final int dp_404=0x7f0701ef;
        public static final int dp_405=0x7f0701f0;
        public static final int dp_406=0x7f0701f1;
        public static final int dp_407=0x7f0701f2;
        public static final int dp_408=0x7f0701f3;
        public static final int dp_409=0x7f0701f4;
        public static final int dp_410=0x7f0701f6;
        public static final int dp_411=0x7f0701f7;
        public static final int dp_412=0x7f0701f8;
        public static final int dp_420=0x7f0701fa;
        public static final int dp_422=0x7f0701fb;
        public static final int dp_435=0x7f0701fd;
        public static final int dp_441=0x7f0701ff;
        public static final int dp_460=0x7f070202;
        public static final int dp_470=0x7f070204;
        public static final int dp_472=0x7f070205;
        public static final int dp_481=0x7f070207;
        public static final int dp_500=0x7f07020c;
        public static final int dp_510=0x7f07020e;
        public static final int dp_532=0x7f070211;
        public static final int dp_552=0x7f070214;
        public static final int dp_554=0x7f070215;
        public static final int dp_576=0x7f070218;
        public static final int dp_597=0x7f07021b;
        public static final int dp_600=0x7f07021e;
        public static final int dp_622=0x7f070221;
        public static final int dp_623=0x7f070222;
        public static final int dp_639=0x7f070224;
        public static final int dp_640=0x7f070226;
        public static final int dp_650=0x7f070228;
        public static final int dp_720=0x7f070231;

        private dimen() {}
    }
    public static final class drawable {
        public static final int add_friend = 0x7f08008f;
        public static final int all_bg = 0x7f080091;
        public static final int authnew_bg = 0x7f080098;
        public static final int bg_accountbuy = 0x7f0800aa;
        public static final int bg_auth_goxxw = 0x7f0800ab;
        public static final int bg_auth_input = 0x7f0800ac;
        public static final int bg_auth_submit = 0x7f0800ad;
        public static final int bg_authphoto_submit = 0x7f0800ae;
        public static final int bg_authphotopop = 0x7f0800af;
        public static final int bg_bigimg_send_submit = 0x7f0800b0;
        public static final int bg_bindalipay = 0x7f0800b1;
        public static final int bg_bindalipay_cancel = 0x7f0800b2;
        public static final int bg_bindalipay_submit = 0x7f0800b3;
        public static final int bg_bindauth = 0x7f0800b4;
        public static final int bg_bindauth_cancel = 0x7f0800b5;
        public static final int bg_bindauth_submit = 0x7f0800b6;
        public static final int bg_bottom_btn_normal = 0x7f0800b7;
        public static final int bg_bottom_btn_pressed = 0x7f0800b8;
        public static final int bg_bottom_btn_selector = 0x7f0800b9;
        public static final int bg_bottom_tips = 0x7f0800ba;
        public static final int bg_buy = 0x7f0800bb;
        public static final int bg_buy_normal = 0x7f0800bc;
        public static final int bg_callaudio_left = 0x7f0800bd;
        public static final int bg_callvideo_center = 0x7f0800be;
        public static final int bg_callvideo_end = 0x7f0800bf;
        public static final int bg_callvideo_left = 0x7f0800c0;
        public static final int bg_callvideo_receiver = 0x7f0800c1;
        public static final int bg_callvideotips = 0x7f0800c2;
        public static final int bg_campcoupontips = 0x7f0800c3;
        public static final int bg_cancelyy = 0x7f0800c4;
        public static final int bg_card_gradient = 0x7f0800c5;
        public static final int bg_changewx = 0x7f0800c6;
        public static final int bg_changewx_submit = 0x7f0800c7;
        public static final int bg_chargetips = 0x7f0800c8;
        public static final int bg_chat_previewhistory = 0x7f0800c9;
        public static final int bg_chatmine = 0x7f0800ca;
        public static final int bg_chatmsg = 0x7f0800cb;
        public static final int bg_chatmsg_mine = 0x7f0800cc;
        public static final int bg_chatyy = 0x7f0800cd;
        public static final int bg_childmodel = 0x7f0800ce;
        public static final int bg_circle_coundonw = 0x7f0800cf;
        public static final int bg_circle_gift = 0x7f0800d0;
        public static final int bg_comment_et = 0x7f0800d1;
        public static final int bg_comment_send = 0x7f0800d2;
        public static final int bg_commenttipsdelete = 0x7f0800d3;
        public static final int bg_copylink = 0x7f0800d4;
        public static final int bg_crop_item = 0x7f0800d5;
        public static final int bg_crop_item_select = 0x7f0800d6;
        public static final int bg_dateshardownimg = 0x7f0800d7;
        public static final int bg_downloadpic = 0x7f0800d8;
        public static final int bg_dz = 0x7f0800d9;
        public static final int bg_dzsearch = 0x7f0800da;
        public static final int bg_dzsearcht_submit = 0x7f0800db;
        public static final int bg_emoji_send = 0x7f0800dc;
        public static final int bg_emoji_tab = 0x7f0800dd;
        public static final int bg_enddatatips = 0x7f0800de;
        public static final int bg_enddatatips_submit = 0x7f0800df;
        public static final int bg_enddatecomment_submit = 0x7f0800e0;
        public static final int bg_endwaitdate = 0x7f0800e1;
        public static final int bg_endwaitdate_submit = 0x7f0800e2;
        public static final int bg_etaccount = 0x7f0800e3;
        public static final int bg_friend_itemlist = 0x7f0800e4;
        public static final int bg_friend_top_trans = 0x7f0800e5;
        public static final int bg_goodsdetail = 0x7f0800e6;
        public static final int bg_goodsdetail_service = 0x7f0800e7;
        public static final int bg_goodsdetailpop = 0x7f0800e8;
        public static final int bg_goodstag = 0x7f0800e9;
        public static final int bg_gourptag_manager = 0x7f0800ea;
        public static final int bg_gourptag_qz = 0x7f0800eb;
        public static final int bg_groupdetail_dzh = 0x7f0800ec;
        public static final int bg_groupdetail_item = 0x7f0800ed;
        public static final int bg_groupuser_look = 0x7f0800ee;
        public static final int bg_groupuser_setting = 0x7f0800ef;
        public static final int bg_groupusersetting = 0x7f0800f0;
        public static final int bg_hiscomment = 0x7f0800f1;
        public static final int bg_historydetail_comment = 0x7f0800f2;
        public static final int bg_historyedit = 0x7f0800f3;
        public static final int bg_historyimg = 0x7f0800f4;
        public static final int bg_include_chatnomoney = 0x7f0800f5;
        public static final int bg_include_chatnomoney_btn = 0x7f0800f6;
        public static final int bg_incomexchange = 0x7f0800f7;
        public static final int bg_indexfilter_gender_normal = 0x7f0800f8;
        public static final int bg_indexfilter_gender_selectl = 0x7f0800f9;
        public static final int bg_indexfilter_gender_submit = 0x7f0800fa;
        public static final int bg_inputpwd = 0x7f0800fb;
        public static final int bg_installwidgetsubmit = 0x7f0800fc;
        public static final int bg_intergeitem = 0x7f0800fd;
        public static final int bg_invite_bottom_final = 0x7f0800fe;
        public static final int bg_invite_bottom_one = 0x7f0800ff;
        public static final int bg_invite_bottom_second = 0x7f080100;
        public static final int bg_invite_down = 0x7f080101;
        public static final int bg_invite_link = 0x7f080102;
        public static final int bg_invite_rule = 0x7f080103;
        public static final int bg_invite_withdaraw_normal = 0x7f080104;
        public static final int bg_invite_withdaraw_select = 0x7f080105;
        public static final int bg_inviteyh_tips = 0x7f080106;
        public static final int bg_item_finddz = 0x7f080107;
        public static final int bg_item_logoff_default = 0x7f080108;
        public static final int bg_item_logoff_select = 0x7f080109;
        public static final int bg_item_search = 0x7f08010a;
        public static final int bg_item_speedchat = 0x7f08010b;
        public static final int bg_item_threesix = 0x7f08010c;
        public static final int bg_item_topicsearch = 0x7f08010d;
        public static final int bg_item_trends = 0x7f08010e;
        public static final int bg_jfdetail = 0x7f08010f;
        public static final int bg_jingxuan = 0x7f080110;
        public static final int bg_jobshare = 0x7f080111;
        public static final int bg_logoff = 0x7f080112;
        public static final int bg_lookkm = 0x7f080113;
        public static final int bg_lookorder = 0x7f080114;
        public static final int bg_main_bottom = 0x7f080115;
        public static final int bg_mine_authsubmit = 0x7f080116;
        public static final int bg_mineauth_bg = 0x7f080117;
        public static final int bg_msgsharegoods = 0x7f080118;
        public static final int bg_my_border = 0x7f080119;
        public static final int bg_myincome_submit = 0x7f08011a;
        public static final int bg_myincometop = 0x7f08011b;
        public static final int bg_nickname_btn_normal_trans = 0x7f08011c;
        public static final int bg_night_imgs = 0x7f08011d;
        public static final int bg_night_item = 0x7f08011e;
        public static final int bg_night_item_normal = 0x7f08011f;
        public static final int bg_night_tips = 0x7f080120;
        public static final int bg_num = 0x7f080121;
        public static final int bg_num_job = 0x7f080122;
        public static final int bg_onekeyauth_defaultsubmit = 0x7f080123;
        public static final int bg_onekeyauth_submit = 0x7f080124;
        public static final int bg_openlocation = 0x7f080125;
        public static final int bg_orderbuytips = 0x7f080126;
        public static final int bg_orderdetail = 0x7f080127;
        public static final int bg_orderdetail_default = 0x7f080128;
        public static final int bg_orderdetail_submit = 0x7f080129;
        public static final int bg_orderdhstatus_fail = 0x7f08012a;
        public static final int bg_orderdhstatus_ing = 0x7f08012b;
        public static final int bg_orderdhstatus_success = 0x7f08012c;
        public static final int bg_orderitem = 0x7f08012d;
        public static final int bg_ordersubmittips_cancel = 0x7f08012e;
        public static final int bg_ordersubmittips_submit = 0x7f08012f;
        public static final int bg_pay = 0x7f080130;
        public static final int bg_pay_default = 0x7f080131;
        public static final int bg_pay_select = 0x7f080132;
        public static final int bg_permissontips = 0x7f080133;
        public static final int bg_persondetail = 0x7f080134;
        public static final int bg_photodemo = 0x7f080135;
        public static final int bg_pop_avatar = 0x7f080136;
        public static final int bg_pop_avatar_submit = 0x7f080137;
        public static final int bg_pop_common = 0x7f080138;
        public static final int bg_pop_common_left = 0x7f080139;
        public static final int bg_pop_common_right = 0x7f08013a;
        public static final int bg_pop_coundonw = 0x7f08013b;
        public static final int bg_pop_dimiss_yh = 0x7f08013c;
        public static final int bg_pop_dimiss_yh_normal = 0x7f08013d;
        public static final int bg_pop_dimissyh = 0x7f08013e;
        public static final int bg_pop_installwidget = 0x7f08013f;
        public static final int bg_pop_jingxuan = 0x7f080140;
        public static final int bg_pop_jingxuan_submit = 0x7f080141;
        public static final int bg_popchat_edit = 0x7f080142;
        public static final int bg_poppersondetailtop = 0x7f080143;
        public static final int bg_popsendhistory = 0x7f080144;
        public static final int bg_popwebview = 0x7f080145;
        public static final int bg_proxy = 0x7f080146;
        public static final int bg_proxy_cancel = 0x7f080147;
        public static final int bg_proxy_submit = 0x7f080148;
        public static final int bg_qinmidu = 0x7f080149;
        public static final int bg_qinmidu_et = 0x7f08014a;
        public static final int bg_rating_start = 0x7f08014b;
        public static final int bg_receiver_agree = 0x7f08014c;
        public static final int bg_receiver_miss = 0x7f08014d;
        public static final int bg_receiver_person = 0x7f08014e;
        public static final int bg_receiver_persontag_one = 0x7f08014f;
        public static final int bg_receiver_persontag_two = 0x7f080150;
        public static final int bg_receiveryh = 0x7f080151;
        public static final int bg_refreshcontent = 0x7f080152;
        public static final int bg_report = 0x7f080153;
        public static final int bg_report_edittext = 0x7f080154;
        public static final int bg_report_itempic = 0x7f080155;
        public static final int bg_report_submit = 0x7f080156;
        public static final int bg_reportreason = 0x7f080157;
        public static final int bg_scholl_etbg = 0x7f080158;
        public static final int bg_search_et = 0x7f080159;
        public static final int bg_selectimg_one = 0x7f08015a;
        public static final int bg_selectimg_two = 0x7f08015b;
        public static final int bg_selectnum = 0x7f08015c;
        public static final int bg_selectnumselect = 0x7f08015d;
        public static final int bg_send_submit = 0x7f08015e;
        public static final int bg_sendhistory_topic = 0x7f08015f;
        public static final int bg_sendyh = 0x7f080160;
        public static final int bg_sendyh_person = 0x7f080161;
        public static final int bg_sendyh_person_tag = 0x7f080162;
        public static final int bg_setting_logout = 0x7f080163;
        public static final int bg_setzh = 0x7f080164;
        public static final int bg_shardown_list = 0x7f080165;
        public static final int bg_signin_btn_normal = 0x7f080166;
        public static final int bg_signin_btn_normal_trans = 0x7f080167;
        public static final int bg_signin_btn_select = 0x7f080168;
        public static final int bg_signin_last_normal = 0x7f080169;
        public static final int bg_signin_last_select = 0x7f08016a;
        public static final int bg_signin_top_bg = 0x7f08016b;
        public static final int bg_signin_top_last_select = 0x7f08016c;
        public static final int bg_singletips = 0x7f08016d;
        public static final int bg_singletips_submit = 0x7f08016e;
        public static final int bg_sixthree = 0x7f08016f;
        public static final int bg_startrequest_edit = 0x7f080170;
        public static final int bg_startrequest_edit_youshi = 0x7f080171;
        public static final int bg_startrequest_item = 0x7f080172;
        public static final int bg_startrequest_phone = 0x7f080173;
        public static final int bg_startrequest_reason = 0x7f080174;
        public static final int bg_startrequest_statue_agree = 0x7f080175;
        public static final int bg_startrequest_statue_ing = 0x7f080176;
        public static final int bg_startrequest_statue_wei = 0x7f080177;
        public static final int bg_startrequest_submit_default = 0x7f080178;
        public static final int bg_startrequest_submit_select = 0x7f080179;
        public static final int bg_startrequest_top = 0x7f08017a;
        public static final int bg_submit_creategroup = 0x7f08017b;
        public static final int bg_submit_trans = 0x7f08017c;
        public static final int bg_submitorder = 0x7f08017d;
        public static final int bg_sw_friend_thumb = 0x7f08017e;
        public static final int bg_sw_friend_track = 0x7f08017f;
        public static final int bg_sw_thumb = 0x7f080180;
        public static final int bg_sw_track = 0x7f080181;
        public static final int bg_tabmeidaline = 0x7f080182;
        public static final int bg_tips_cancel = 0x7f080183;
        public static final int bg_top_search = 0x7f080184;
        public static final int bg_topic_tab = 0x7f080185;
        public static final int bg_topicsearch = 0x7f080186;
        public static final int bg_toplisttop = 0x7f080187;
        public static final int bg_unlock_tochat = 0x7f080188;
        public static final int bg_unlock_yy = 0x7f080189;
        public static final int bg_update = 0x7f08018a;
        public static final int bg_update_default = 0x7f08018b;
        public static final int bg_update_submit = 0x7f08018c;
        public static final int bg_user_dashan = 0x7f08018d;
        public static final int bg_user_like = 0x7f08018e;
        public static final int bg_videoaudio = 0x7f08018f;
        public static final int bg_videocallsmall = 0x7f080190;
        public static final int bg_volume_dian = 0x7f080191;
        public static final int bg_waitdate_submit = 0x7f080192;
        public static final int bg_waitdate_time = 0x7f080193;
        public static final int bg_waitdateing_home = 0x7f080194;
        public static final int bg_withdraw_submit = 0x7f080195;
        public static final int bg_wx = 0x7f080196;
        public static final int bg_wxsharecancel = 0x7f080197;
        public static final int bg_xueli_num = 0x7f080198;
        public static final int bg_xxw_xuxian = 0x7f080199;
        public static final int bg_yhdetail = 0x7f08019a;
        public static final int bg_yhing_shardown = 0x7f08019b;
        public static final int bg_yhnormal = 0x7f08019c;
        public static final int bg_yjzq_btn = 0x7f08019d;
        public static final int bg_yjzq_fdback = 0x7f08019e;
        public static final int bg_yjzq_fdback_cancel = 0x7f08019f;
        public static final int bg_yjzq_fdback_submit = 0x7f0801a0;
        public static final int bg_yjzq_normal = 0x7f0801a1;
        public static final int bg_yjzqrechage_bestcoupon = 0x7f0801a2;
        public static final int bg_yjzqrechage_normal = 0x7f0801a3;
        public static final int bg_yjzqrechage_select = 0x7f0801a4;
        public static final int bg_yjzqrechage_vip = 0x7f0801a5;
        public static final int bg_yjzqrecharge = 0x7f0801a6;
        public static final int bg_yjzqrecharge_submit = 0x7f0801a7;
        public static final int bg_yjzqtips = 0x7f0801a8;
        public static final int bg_zh_cancel = 0x7f0801a9;
        public static final int bg_zh_submit = 0x7f0801aa;
        public static final int bg_zh_xuxian = 0x7f0801ab;
        public static final int bg_zhet = 0x7f0801ac;
        public static final int bg_zhgray = 0x7f0801ad;
        public static final int bg_zhgreen = 0x7f0801ae;
        public static final int bg_zhtrans = 0x7f0801af;
        public static final int bg_ziliaoaudio = 0x7f0801b0;
        public static final int bg_zz = 0x7f0801b1;
        public static final int black_search = 0x7f0801b4;
        public static final int black_wechat = 0x7f0801b5;
        public static final int cancel_recording = 0x7f0801c0;
        public static final int capture_focus_drawable = 0x7f0801c1;
        public static final int capture_progress_soild_drawable = 0x7f0801c2;
        public static final int card_bg = 0x7f0801c3;
        public static final int chat_input_bg = 0x7f0801ce;
        public static final int chat_send_bg = 0x7f080212;
        public static final int checked = 0x7f080215;
        public static final int close = 0x7f080216;
        public static final int close_recording = 0x7f080217;
        public static final int close_recording_pressed = 0x7f080218;
        public static final int comment_dialog_editor_text_drawable = 0x7f080219;
        public static final int convert_left_one = 0x7f08021e;
        public static final int convert_right_one = 0x7f08021f;
        public static final int convert_text = 0x7f080220;
        public static final int convert_text_bg = 0x7f080221;
        public static final int convert_text_pressed = 0x7f080222;
        public static final int cursor = 0x7f08024c;
        public static final int dashan_newbg = 0x7f08024d;
        public static final int delete_click = 0x7f08024f;
        public static final int dog = 0x7f080255;
        public static final int edit_cursor = 0x7f080266;
        public static final int emojy_delete = 0x7f080267;
        public static final int envelope = 0x7f080268;
        public static final int extend = 0x7f0802b8;
        public static final int friend_bg = 0x7f0802bd;
        public static final int friend_top_bg = 0x7f0802be;
        public static final int home_bottom_mask = 0x7f0802bf;
        public static final int ic_down = 0x7f0802ca;
        public static final int ic_launcher_background = 0x7f0802cd;
        public static final int ic_launcher_foreground = 0x7f0802ce;
        public static final int ic_left = 0x7f0802cf;
        public static final int ic_left_click = 0x7f0802d0;
        public static final int ic_left_unclick = 0x7f0802d1;
        public static final int ic_right = 0x7f0802dc;
        public static final int ic_up = 0x7f0802e1;
        public static final int icon_add_club = 0x7f0802e2;
        public static final int icon_add_file = 0x7f0802e3;
        public static final int icon_cell_comment = 0x7f0802e4;
        public static final int icon_cell_comment_like_white = 0x7f0802e5;
        public static final int icon_cell_diss = 0x7f0802e6;
        public static final int icon_cell_dissed = 0x7f0802e7;
        public static final int icon_cell_like = 0x7f0802e8;
        public static final int icon_cell_liked = 0x7f0802e9;
        public static final int icon_cell_share = 0x7f0802ea;
        public static final int icon_close = 0x7f0802eb;
        public static final int icon_collect = 0x7f0802ec;
        public static final int icon_collected = 0x7f0802ed;
        public static final int icon_crown = 0x7f0802ee;
        public static final int icon_empty_no_data = 0x7f0802ef;
        public static final int icon_face_to_face_video = 0x7f0802f0;
        public static final int icon_flotting = 0x7f0802f1;
        public static final int icon_god_comment2 = 0x7f0802f2;
        public static final int icon_integral = 0x7f0802f3;
        public static final int icon_item_cell_delete = 0x7f0802f4;
        public static final int icon_jetpack = 0x7f0802f5;
        public static final int icon_left_arrow_black = 0x7f0802f6;
        public static final int icon_left_arrow_white = 0x7f0802f7;
        public static final int icon_like_default = 0x7f0802f8;
        public static final int icon_like_select = 0x7f0802f9;
        public static final int icon_other_close = 0x7f0802fa;
        public static final int icon_other_operate = 0x7f0802fb;
        public static final int icon_play_count = 0x7f0802fc;
        public static final int icon_play_item = 0x7f0802fd;
        public static final int icon_publish_video = 0x7f0802fe;
        public static final int icon_support = 0x7f0802ff;
        public static final int icon_tab_category = 0x7f080300;
        public static final int icon_tab_main = 0x7f080301;
        public static final int icon_tab_publish = 0x7f080302;
        public static final int icon_tab_tags = 0x7f080303;
        public static final int icon_tab_user = 0x7f080304;
        public static final int icon_tag = 0x7f080305;
        public static final int icon_to_next = 0x7f080306;
        public static final int icon_unsupport = 0x7f080307;
        public static final int icon_up_top = 0x7f080308;
        public static final int icon_video_pause = 0x7f080309;
        public static final int icon_video_play = 0x7f08030a;
        public static final int icon_voice_pause = 0x7f08030b;
        public static final int icon_voice_play = 0x7f08030c;
        public static final int img_dft = 0x7f08030d;
        public static final int input_text = 0x7f08030e;
        public static final int item_bg_viprechar_norml = 0x7f08030f;
        public static final int item_bg_viprechar_select = 0x7f080310;
        public static final int item_bg_viprechar_tips_norml = 0x7f080311;
        public static final int item_bg_viprechar_tips_select = 0x7f080312;
        public static final int item_videobuy_bg = 0x7f080313;
        public static final int item_yqzhuli = 0x7f080314;
        public static final int jingxuan_bottom_bg = 0x7f080315;
    private drawable() {}

    public static final int jingxuan_hint_bg = 0x7f080316;
    public static final int left_bottom = 0x7f080317;
    public static final int left_top = 0x7f080318;
    public static final int list_divider = 0x7f08031a;
    public static final int list_divider_2px = 0x7f08031b;
    public static final int loading_big_1 = 0x7f08031c;
    public static final int loading_big_10 = 0x7f08031d;
    public static final int loading_big_13 = 0x7f08031e;
    public static final int loading_big_16 = 0x7f08031f;
    public static final int loading_big_19 = 0x7f080320;
    public static final int loading_big_4 = 0x7f080321;
    public static final int loading_big_7 = 0x7f080322;
    public static final int main_trans = 0x7f08032e;
    public static final int not_select = 0x7f080363;
    public static final int other_sound = 0x7f080371;
    public static final int other_sound_anim = 0x7f080372;
    public static final int other_sound_one = 0x7f080373;
    public static final int other_sound_two = 0x7f080374;
    public static final int pb_bar = 0x7f080375;
    public static final int ps_image_placeholder = 0x7f0803a7;
    public static final int qr_code_bg = 0x7f0803ba;
    public static final int right_bottom = 0x7f0803ce;
    public static final int right_gray_arrow = 0x7f0803cf;
    public static final int right_top = 0x7f0803d0;
    public static final int right_yellow_arrow = 0x7f0803d1;
    public static final int scan = 0x7f0803d3;
    public static final int scroll_bar = 0x7f0803d4;
    public static final int selected = 0x7f0803d5;
    public static final int selector_gift_radio = 0x7f0803d7;
    public static final int selector_radius_24_color_black = 0x7f0803da;
    public static final int selector_radius_24_color_c9f300 = 0x7f0803db;
    public static final int selector_radius_24_color_d9d9d9 = 0x7f0803dc;
    public static final int selector_radius_24_color_red = 0x7f0803dd;
    public static final int self_sound = 0x7f0803de;
    public static final int self_sound_anim = 0x7f0803df;
    public static final int self_sound_one = 0x7f0803e0;
    public static final int self_sound_two = 0x7f0803e1;
    public static final int send_convert_text = 0x7f0803e2;
    public static final int shape_30_gray = 0x7f0803e3;
    public static final int shape_black_gradient = 0x7f0803e4;
    public static final int shape_color_c9f300_radius_24 = 0x7f0803e5;
    public static final int shape_gray_oval = 0x7f0803e6;
    public static final int shape_group_label = 0x7f0803e7;
    public static final int shape_left_circle_color_white = 0x7f0803e9;
    public static final int shape_left_radius_20_color_4a0e0e0e = 0x7f0803ea;
    public static final int shape_msg_count = 0x7f0803eb;
    public static final int shape_msg_line = 0x7f0803ec;
    public static final int shape_radius_100_color_white = 0x7f0803ed;
    public static final int shape_radius_10_color_white = 0x7f0803ee;
    public static final int shape_radius_12_color_black30 = 0x7f0803ef;
    public static final int shape_radius_16 = 0x7f0803f0;
    public static final int shape_radius_16_color_96fafee6 = 0x7f0803f1;
    public static final int shape_radius_16_color_f6f6f6 = 0x7f0803f2;
    public static final int shape_radius_16_color_fdfff4 = 0x7f0803f3;
    public static final int shape_radius_16_color_white = 0x7f0803f4;
    public static final int shape_radius_24_color_f3f3f3 = 0x7f0803f5;
    public static final int shape_radius_27_stroke_b6_color_white = 0x7f0803f6;
    public static final int shape_radius_28_color_green = 0x7f0803f7;
    public static final int shape_radius_28_color_white10 = 0x7f0803f8;
    public static final int shape_radius_32_color_e1f573 = 0x7f0803f9;
    public static final int shape_radius_40_color_989898 = 0x7f0803fa;
    public static final int shape_radius_40_color_eaeaea = 0x7f0803fb;
    public static final int shape_radius_41_color_f3fbc7 = 0x7f0803fc;
    public static final int shape_radius_4_color_f5f5f5 = 0x7f0803fd;
    public static final int shape_radius_4_color_faffe0 = 0x7f0803fe;
    public static final int shape_radius_4_color_white50 = 0x7f0803ff;
    public static final int shape_radius_50_color_caf700 = 0x7f080400;
    public static final int shape_radius_60_color_3f3f3f = 0x7f080401;
    public static final int shape_radius_60_color_506079 = 0x7f080402;
    public static final int shape_radius_60_color_9075a6 = 0x7f080403;
    public static final int shape_radius_60_color_966f4c = 0x7f080404;
    public static final int shape_radius_6_color_f4f4f4 = 0x7f080405;
    public static final int shape_radius_6_color_white = 0x7f080406;
    public static final int shape_radius_8_color_809ba2b0 = 0x7f080407;
    public static final int shape_radius_8_color_80a5a5a5 = 0x7f080408;
    public static final int shape_radius_8_color_black85 = 0x7f080409;
    public static final int shape_radius_8_color_f5f5f5 = 0x7f08040a;
    public static final int shape_radius_8_color_white = 0x7f08040b;
    public static final int shape_radius_8_color_white60 = 0x7f08040c;
    public static final int shape_radius_9_color_e1f573 = 0x7f08040d;
    public static final int shape_right_circle_color_white = 0x7f08040e;
    public static final int shape_stroke_black_radius_24 = 0x7f080410;
    public static final int shape_stroke_gray_radius_24 = 0x7f080411;
    public static final int shape_stroke_white_radius_23 = 0x7f080412;
    public static final int shape_three_angle = 0x7f080413;
    public static final int shape_today_mark = 0x7f080414;
    public static final int shape_top_radius_16_color_black = 0x7f080415;
    public static final int shape_top_radius_16_color_white = 0x7f080416;
    public static final int shape_top_radius_8_color_black = 0x7f080417;
    public static final int shape_top_radius_8_color_ffecda = 0x7f080418;
    public static final int shape_user_info_bg = 0x7f080419;
    public static final int shape_work_bg = 0x7f08041a;
    public static final int shape_yellow_gradient = 0x7f08041b;
    public static final int solid_f6_8 = 0x7f08041c;
    public static final int solid_main_23 = 0x7f08041d;
    public static final int solid_main_8 = 0x7f08041e;
    public static final int solid_white_15 = 0x7f08041f;
    public static final int stroke_2_e8_8 = 0x7f080421;
    public static final int stroke_4_d8_23 = 0x7f080422;
    public static final int testdrag = 0x7f080462;
    public static final int time_bg = 0x7f080464;
    public static final int unchecked = 0x7f08047e;
    public static final int user_authitem_bg = 0x7f08047f;
    public static final int videoplayeradd_bg = 0x7f080482;
    public static final int videopylaer_edit_bg = 0x7f080483;
    public static final int white_circle = 0x7f080484;
    public static final int white_up_arrow = 0x7f080485;
        public static final int background__no_selector=0x7f080486;
        public static final int background_selector=0x7f080487;
        public static final int ic_title_menu=0x7f080488;
        public static final int yjs_ps_check_select=0x7f080489;
        public static final int yjs_ps_yt_done_bg=0x7f08048a;
        public static final int yjs_ps_yt_item_select_un=0x7f08048b;
        public static final int yjs_ps_yt_select=0x7f08048c;
    }
    public static final class font {
    private font() {}

    public static final int roboto_black = 0x7f090000;
    public static final int roboto_light = 0x7f090001;
    public static final int roboto_thin = 0x7f090003;
    public static final int roboto_thinitalic = 0x7f090004;
    }
    public static final class id {
    public static final int action_add_file = 0x7f0a0046;
    public static final int action_add_tag = 0x7f0a0047;
    public static final int action_close = 0x7f0a004f;
    public static final int action_delete_file = 0x7f0a0052;
    public static final int action_login = 0x7f0a0055;
    public static final int action_ok = 0x7f0a005b;
    public static final int action_publish = 0x7f0a005c;
    public static final int action_publish_progress = 0x7f0a005d;
    public static final int allFields = 0x7f0a0065;
    public static final int app_bar = 0x7f0a0071;
    public static final int author_avatar = 0x7f0a0077;
    public static final int author_info = 0x7f0a0078;
    public static final int author_name = 0x7f0a0079;
    public static final int banner = 0x7f0a0091;
    public static final int banner_image = 0x7f0a0092;
    public static final int baseItemView = 0x7f0a0095;
    public static final int blur_background = 0x7f0a009e;
    public static final int bottom_interaction = 0x7f0a00a6;
    public static final int btn_close = 0x7f0a00bc;
    public static final int btn_wx_voice = 0x7f0a00c9;
    public static final int buffer_view = 0x7f0a00cb;
    public static final int capture_tips = 0x7f0a00d7;
    public static final int card_rc = 0x7f0a00d8;
    public static final int card_view = 0x7f0a00d9;
    public static final int circle = 0x7f0a00ea;
    public static final int circle_fragment = 0x7f0a00ec;
    public static final int clipViewLayout1 = 0x7f0a00ef;
    public static final int clipViewLayout2 = 0x7f0a00f0;
    public static final int clipViewLayout3 = 0x7f0a00f1;
    public static final int comment_author = 0x7f0a0104;
    public static final int comment_avatar = 0x7f0a0105;
    public static final int comment_cover = 0x7f0a0106;
    public static final int comment_delete = 0x7f0a0107;
    public static final int comment_ext_layout = 0x7f0a0108;
    public static final int comment_icon_video = 0x7f0a0109;
    public static final int comment_like_count = 0x7f0a010a;
    public static final int comment_like_status = 0x7f0a010b;
    public static final int comment_preview = 0x7f0a010c;
    public static final int comment_preview_video_play = 0x7f0a010d;
    public static final int comment_send = 0x7f0a010e;
    public static final int comment_text = 0x7f0a010f;
    public static final int comment_video = 0x7f0a0110;
    public static final int completedFields = 0x7f0a0115;
    public static final int compose = 0x7f0a0116;
    public static final int compose_item = 0x7f0a0117;
    public static final int content = 0x7f0a011e;
    public static final int conversation_icon = 0x7f0a0126;
    public static final int conversation_last_msg = 0x7f0a0127;
    public static final int conversation_layout = 0x7f0a0128;
    public static final int conversation_list = 0x7f0a0129;
    public static final int conversation_time = 0x7f0a012a;
    public static final int conversation_title = 0x7f0a012b;
    public static final int conversation_unread = 0x7f0a012c;
    public static final int cover = 0x7f0a0130;
    public static final int currentField = 0x7f0a0136;
    public static final int device_size = 0x7f0a014d;
    public static final int device_size_invert = 0x7f0a014e;
    public static final int down = 0x7f0a015d;
    public static final int edit_convert_content = 0x7f0a016f;
    public static final int empty_action = 0x7f0a0175;
    public static final int empty_icon = 0x7f0a0176;
    public static final int empty_layout = 0x7f0a0177;
    public static final int empty_text = 0x7f0a0178;
    public static final int et_account = 0x7f0a017f;
    public static final int et_code = 0x7f0a0180;
    public static final int et_comment = 0x7f0a0181;
    public static final int et_location = 0x7f0a0183;
    public static final int et_money = 0x7f0a0184;
    public static final int et_name = 0x7f0a0185;
    public static final int et_nick = 0x7f0a0186;
    public static final int et_phone = 0x7f0a0187;
    public static final int et_reason = 0x7f0a0188;
    public static final int et_remark = 0x7f0a0189;
    public static final int et_search = 0x7f0a018a;
    public static final int et_sfz = 0x7f0a018b;
    public static final int et_topic = 0x7f0a018c;
    public static final int et_wxchat = 0x7f0a018d;
    public static final int et_youshi = 0x7f0a018e;
    public static final int et_zh = 0x7f0a018f;
    public static final int etpwd = 0x7f0a0190;
    public static final int etpwdtwo = 0x7f0a0191;
    public static final int feed_author = 0x7f0a01cb;
    public static final int feed_comment = 0x7f0a01cc;
    public static final int feed_image = 0x7f0a01cd;
    public static final int feed_image_container = 0x7f0a01ce;
    public static final int feed_interaction = 0x7f0a01cf;
    public static final int feed_label = 0x7f0a01d0;
    public static final int feed_text = 0x7f0a01d1;
    public static final int feed_video = 0x7f0a01d2;
    public static final int file_container = 0x7f0a01d4;
    public static final int flow_layout = 0x7f0a01ef;
    public static final int focus_point = 0x7f0a01f0;
    public static final int forward_arrow = 0x7f0a01f4;
    public static final int forward_button = 0x7f0a01f5;
    public static final int forward_label = 0x7f0a01f6;
    public static final int forward_select_layout = 0x7f0a01f7;
    public static final int forward_title = 0x7f0a01f8;
    public static final int god_comment = 0x7f0a0201;
    public static final int image = 0x7f0a0222;
    public static final int in_two = 0x7f0a023c;
    public static final int include_bottom = 0x7f0a023d;
    public static final int include_friend_top_night = 0x7f0a023e;
    public static final int include_top = 0x7f0a023f;
    public static final int indicator_view = 0x7f0a0243;
    public static final int input_line = 0x7f0a0245;
    public static final int input_view = 0x7f0a0246;
    public static final int interaction_comment = 0x7f0a0248;
    public static final int interaction_diss = 0x7f0a0249;
    public static final int interaction_favorite = 0x7f0a024a;
    public static final int interaction_like = 0x7f0a024b;
    public static final int interaction_share = 0x7f0a024c;
    public static final int item_left = 0x7f0a0253;
    public static final int iv = 0x7f0a0256;
    public static final int iv_add = 0x7f0a025b;
    public static final int iv_arrow = 0x7f0a025c;
    public static final int iv_auth = 0x7f0a025d;
    public static final int iv_auth_new = 0x7f0a025e;
    public static final int iv_auth_right = 0x7f0a025f;
    public static final int iv_avatar = 0x7f0a0260;
    public static final int iv_avatar_center = 0x7f0a0261;
    public static final int iv_avatarone = 0x7f0a0262;
    public static final int iv_avatarthree = 0x7f0a0263;
    public static final int iv_avatartwo = 0x7f0a0264;
    public static final int iv_back = 0x7f0a0265;
    public static final int iv_bg = 0x7f0a0266;
    public static final int iv_bird = 0x7f0a0267;
    public static final int iv_bottomtips = 0x7f0a0268;
    public static final int iv_cache_right = 0x7f0a0269;
    public static final int iv_call = 0x7f0a026a;
    public static final int iv_camera = 0x7f0a026b;
    public static final int iv_cancel = 0x7f0a026c;
    public static final int iv_cao = 0x7f0a026d;
    public static final int iv_check = 0x7f0a026f;
    public static final int iv_clear = 0x7f0a0270;
    public static final int iv_close = 0x7f0a0271;
    public static final int iv_code = 0x7f0a0272;
    public static final int iv_comment = 0x7f0a0273;
    public static final int iv_configu = 0x7f0a0274;
    public static final int iv_convert = 0x7f0a0275;
    public static final int iv_coupon = 0x7f0a0276;
    public static final int iv_delete = 0x7f0a0277;
    public static final int iv_down = 0x7f0a0278;
    public static final int iv_dui = 0x7f0a0279;
    public static final int iv_edit = 0x7f0a027a;
    public static final int iv_edit_camera = 0x7f0a027b;
    public static final int iv_emoji = 0x7f0a027c;
    public static final int iv_empty = 0x7f0a027d;
    public static final int iv_fire = 0x7f0a027f;
    public static final int iv_float = 0x7f0a0280;
    public static final int iv_flower = 0x7f0a0281;
    public static final int iv_four = 0x7f0a0282;
    public static final int iv_four_left = 0x7f0a0283;
    public static final int iv_four_right = 0x7f0a0284;
    public static final int iv_gantan = 0x7f0a0285;
    public static final int iv_gender = 0x7f0a0286;
    public static final int iv_gift = 0x7f0a0287;
    public static final int iv_go = 0x7f0a0288;
    public static final int iv_going = 0x7f0a0289;
    public static final int iv_hd = 0x7f0a028a;
    public static final int iv_hdclose = 0x7f0a028b;
    public static final int iv_head = 0x7f0a028c;
    public static final int iv_heart = 0x7f0a028d;
    public static final int iv_help = 0x7f0a028e;
    public static final int iv_home = 0x7f0a028f;
    public static final int iv_home_back = 0x7f0a0290;
    public static final int iv_home_select = 0x7f0a0291;
    public static final int iv_huoba = 0x7f0a0292;
    public static final int iv_icon = 0x7f0a0293;
    public static final int iv_img = 0x7f0a0295;
    public static final int iv_job_right = 0x7f0a0296;
    public static final int iv_jt = 0x7f0a0297;
    public static final int iv_left = 0x7f0a0298;
    public static final int iv_left_jt = 0x7f0a0299;
    public static final int iv_left_volume = 0x7f0a029a;
    public static final int iv_like = 0x7f0a029b;
    public static final int iv_location = 0x7f0a029c;
    public static final int iv_logo = 0x7f0a029d;
    public static final int iv_mic = 0x7f0a029e;
    public static final int iv_more = 0x7f0a029f;
    public static final int iv_my = 0x7f0a02a0;
    public static final int iv_night_left = 0x7f0a02a1;
    public static final int iv_night_right = 0x7f0a02a2;
    public static final int iv_nocamera = 0x7f0a02a3;
    public static final int iv_nocomment = 0x7f0a02a4;
    public static final int iv_norecord = 0x7f0a02a5;
    public static final int iv_one = 0x7f0a02a6;
    public static final int iv_one_left = 0x7f0a02a7;
    public static final int iv_one_right = 0x7f0a02a8;
    public static final int iv_person_auth = 0x7f0a02a9;
    public static final int iv_phone = 0x7f0a02aa;
    public static final int iv_phone_auth = 0x7f0a02ab;
    public static final int iv_pic = 0x7f0a02ad;
    public static final int iv_play = 0x7f0a02ae;
    public static final int iv_private = 0x7f0a02b2;
    public static final int iv_qr = 0x7f0a02b3;
    public static final int iv_quickdate = 0x7f0a02b4;
    public static final int iv_rank = 0x7f0a02b5;
    public static final int iv_realname_auth = 0x7f0a02b8;
    public static final int iv_receiver = 0x7f0a02b9;
    public static final int iv_record = 0x7f0a02ba;
    public static final int iv_report = 0x7f0a02bb;
    public static final int iv_right = 0x7f0a02bc;
    public static final int iv_right_jt = 0x7f0a02bd;
    public static final int iv_search = 0x7f0a02be;
    public static final int iv_select = 0x7f0a02bf;
    public static final int iv_send = 0x7f0a02c1;
    public static final int iv_shardown = 0x7f0a02c2;
    public static final int iv_share = 0x7f0a02c3;
    public static final int iv_share_top = 0x7f0a02c4;
    public static final int iv_sound = 0x7f0a02c9;
    public static final int iv_status = 0x7f0a02ca;
    public static final int iv_sun = 0x7f0a02cb;
    public static final int iv_svga = 0x7f0a02ce;
    public static final int iv_svgashow = 0x7f0a02cf;
    public static final int iv_switch = 0x7f0a02d0;
    public static final int iv_tag = 0x7f0a02d1;
    public static final int iv_take = 0x7f0a02d2;
    public static final int iv_three = 0x7f0a02d3;
    public static final int iv_three_left = 0x7f0a02d4;
    public static final int iv_three_right = 0x7f0a02d5;
    public static final int iv_tips = 0x7f0a02d6;
    public static final int iv_title = 0x7f0a02d7;
    public static final int iv_top = 0x7f0a02d8;
    public static final int iv_top_four = 0x7f0a02d9;
    public static final int iv_top_three = 0x7f0a02da;
    public static final int iv_top_two = 0x7f0a02db;
    public static final int iv_topic = 0x7f0a02dc;
    public static final int iv_two = 0x7f0a02de;
    public static final int iv_two_left = 0x7f0a02df;
    public static final int iv_two_right = 0x7f0a02e0;
    public static final int iv_userproxy_right = 0x7f0a02e2;
    public static final int iv_vip = 0x7f0a02e3;
    public static final int iv_voice = 0x7f0a02e4;
    public static final int iv_voice_right = 0x7f0a02e5;
    public static final int iv_volume = 0x7f0a02e6;
    public static final int iv_xueli_auth = 0x7f0a02e7;
    public static final int iv_yjzq = 0x7f0a02e8;
    public static final int iv_young_right = 0x7f0a02e9;
    public static final int iv_yuan = 0x7f0a02ea;
    public static final int iv_yy_left = 0x7f0a02eb;
    public static final int iv_yy_right = 0x7f0a02ec;
    public static final int iv_zan = 0x7f0a02ed;
    public static final int iv_zh_right = 0x7f0a02ee;
    public static final int iv_zk = 0x7f0a02ef;
    public static final int iv_zp = 0x7f0a02f0;
    public static final int iv_zuanshi = 0x7f0a02f1;
    public static final int joln_home_fragment = 0x7f0a02f2;
    public static final int label = 0x7f0a02f5;
    public static final int left = 0x7f0a02fc;
    public static final int linbottom = 0x7f0a0302;
    public static final int linegreen = 0x7f0a0309;
    public static final int list_view = 0x7f0a030e;
    public static final int ll_alipay = 0x7f0a0310;
    public static final int ll_auth = 0x7f0a0311;
    public static final int ll_avatar = 0x7f0a0312;
    public static final int ll_black = 0x7f0a0315;
    public static final int ll_bottom = 0x7f0a0316;
    public static final int ll_camera = 0x7f0a0317;
    public static final int ll_cancel = 0x7f0a0318;
    public static final int ll_center = 0x7f0a0319;
    public static final int ll_check = 0x7f0a031a;
    public static final int ll_comment = 0x7f0a031b;
    public static final int ll_comments = 0x7f0a031c;
    public static final int ll_dashan = 0x7f0a031d;
    public static final int ll_delete = 0x7f0a031e;
    public static final int ll_down = 0x7f0a031f;
    public static final int ll_dz = 0x7f0a0320;
    public static final int ll_edit = 0x7f0a0321;
    public static final int ll_empty = 0x7f0a0322;
    public static final int ll_gender = 0x7f0a0323;
    public static final int ll_goxxw = 0x7f0a0324;
    public static final int ll_guigui = 0x7f0a0325;
    public static final int ll_info = 0x7f0a0326;
    public static final int ll_invitemoney = 0x7f0a0327;
    public static final int ll_jf = 0x7f0a0328;
    public static final int ll_keduihuan = 0x7f0a0329;
    public static final int ll_left = 0x7f0a032a;
    public static final int ll_lineempty = 0x7f0a032b;
    public static final int ll_link = 0x7f0a032c;
    public static final int ll_locaiton = 0x7f0a032d;
    public static final int ll_local = 0x7f0a032e;
    public static final int ll_lookvip = 0x7f0a032f;
    public static final int ll_lxkf = 0x7f0a0330;
    public static final int ll_middle = 0x7f0a0331;
        public static final int ll_mills = 0x7f0a0332;

        public static final int ll_money = 0x7f0a0333;

        public static final int ll_more = 0x7f0a0334;

        public static final int ll_name = 0x7f0a0335;

        public static final int ll_num = 0x7f0a0336;

        public static final int ll_off = 0x7f0a0337;

        public static final int ll_one = 0x7f0a0338;

        public static final int ll_other = 0x7f0a0339;

        public static final int ll_parent = 0x7f0a033a;

        public static final int ll_phone = 0x7f0a033b;

        public static final int ll_preview = 0x7f0a033d;

        public static final int ll_ques = 0x7f0a033e;

        public static final int ll_refresh = 0x7f0a033f;

        public static final int ll_remark = 0x7f0a0340;

        public static final int ll_report = 0x7f0a0341;

        public static final int ll_reset = 0x7f0a0342;

        public static final int ll_right = 0x7f0a0343;

        public static final int ll_save = 0x7f0a0344;

        public static final int ll_share = 0x7f0a0345;

        public static final int ll_shop = 0x7f0a0346;

        public static final int ll_sort = 0x7f0a0347;

        public static final int ll_sq = 0x7f0a0348;

        public static final int ll_status = 0x7f0a0349;

        public static final int ll_submit = 0x7f0a034a;

        public static final int ll_three = 0x7f0a034b;

        public static final int ll_threesix = 0x7f0a034c;

        public static final int ll_time = 0x7f0a034d;

        public static final int ll_tip = 0x7f0a034e;

        public static final int ll_tips = 0x7f0a034f;

        public static final int ll_title = 0x7f0a0350;

        public static final int ll_top = 0x7f0a0351;

        public static final int ll_two = 0x7f0a0352;

        public static final int ll_unbind = 0x7f0a0353;

        public static final int ll_unlock = 0x7f0a0354;

        public static final int ll_up_top = 0x7f0a0355;

        public static final int ll_upload = 0x7f0a0356;

        public static final int ll_video = 0x7f0a0358;

        public static final int ll_vip = 0x7f0a0359;

        public static final int ll_viptitle = 0x7f0a035a;

        public static final int ll_white = 0x7f0a035b;

        public static final int ll_wx = 0x7f0a035c;

        public static final int ll_wxpay = 0x7f0a035d;

        public static final int ll_yjzq = 0x7f0a035e;

        public static final int ll_yy = 0x7f0a035f;

        public static final int ll_zan = 0x7f0a0360;

        public static final int ll_zfb = 0x7f0a0361;

        public static final int llmsg = 0x7f0a0362;

        public static final int loading = 0x7f0a0368;

        public static final int loading_status = 0x7f0a036a;

        public static final int loading_view = 0x7f0a036c;

        public static final int loopView = 0x7f0a036f;

        public static final int mBannerGifts = 0x7f0a0373;

        public static final int mCompose = 0x7f0a0374;

        public static final int mConstraintContent = 0x7f0a0375;

        public static final int mConstraintError = 0x7f0a0376;

        public static final int mConstraintInfo = 0x7f0a0377;

        public static final int mConstraintRoot = 0x7f0a0378;

        public static final int mDrawTvEducation = 0x7f0a0379;

        public static final int mDrawTvName = 0x7f0a037a;

        public static final int mDrawTvPhone = 0x7f0a037b;

        public static final int mDrawTvRealPerson = 0x7f0a037c;

        public static final int mEasySwipe = 0x7f0a037d;

        public static final int mEditTextNum = 0x7f0a037e;

        public static final int mEtExchange = 0x7f0a037f;

        public static final int mEtSearch = 0x7f0a0380;

        public static final int mFLPicture = 0x7f0a0381;

        public static final int mFeedPlayerView = 0x7f0a0382;

        public static final int mGestureVolumeBrightnessProgressLayout = 0x7f0a0383;

        public static final int mHorizontalScroll = 0x7f0a0384;

        public static final int mImageCover = 0x7f0a0385;

        public static final int mIv = 0x7f0a0386;

        public static final int mIv2 = 0x7f0a0387;

        public static final int mIv3 = 0x7f0a0388;

        public static final int mIv4 = 0x7f0a0389;

        public static final int mIvAudioConnect = 0x7f0a038a;

        public static final int mIvBack = 0x7f0a038b;

        public static final int mIvBegin = 0x7f0a038c;

        public static final int mIvBg = 0x7f0a038d;

        public static final int mIvCamera = 0x7f0a038e;

        public static final int mIvChat = 0x7f0a038f;

        public static final int mIvClose = 0x7f0a0390;

        public static final int mIvCover = 0x7f0a0391;

        public static final int mIvDesc = 0x7f0a0392;

        public static final int mIvEmoji = 0x7f0a0393;

        public static final int mIvEmpty = 0x7f0a0394;

        public static final int mIvFourTypeFour = 0x7f0a0395;

        public static final int mIvFourTypeOne = 0x7f0a0396;

        public static final int mIvFourTypeThree = 0x7f0a0397;

        public static final int mIvFourTypeTwo = 0x7f0a0398;

        public static final int mIvFullScreen = 0x7f0a0399;

        public static final int mIvGift = 0x7f0a039a;

        public static final int mIvHead = 0x7f0a039b;

        public static final int mIvHistoryOne = 0x7f0a039c;

        public static final int mIvHistoryTwo = 0x7f0a039d;

        public static final int mIvIcon = 0x7f0a039e;

        public static final int mIvImage = 0x7f0a039f;

        public static final int mIvItemBg = 0x7f0a03a0;

        public static final int mIvLabel = 0x7f0a03a1;

        public static final int mIvLike = 0x7f0a03a2;

        public static final int mIvMsg6 = 0x7f0a03a3;

        public static final int mIvOne = 0x7f0a03a4;

        public static final int mIvOneTypeOne = 0x7f0a03a5;

        public static final int mIvOther = 0x7f0a03a6;

        public static final int mIvOwnerHead = 0x7f0a03a7;

        public static final int mIvPause = 0x7f0a03a8;

        public static final int mIvPhoto = 0x7f0a03a9;

        public static final int mIvPlay = 0x7f0a03aa;

        public static final int mIvProgress = 0x7f0a03ab;

        public static final int mIvQRBg = 0x7f0a03ac;

        public static final int mIvQRCode = 0x7f0a03ad;

        public static final int mIvQinmi = 0x7f0a03ae;

        public static final int mIvRunState = 0x7f0a03af;

        public static final int mIvSelect = 0x7f0a03b0;

        public static final int mIvSuperLike = 0x7f0a03b1;

        public static final int mIvThree = 0x7f0a03b2;

        public static final int mIvThreeTypeOne = 0x7f0a03b3;

        public static final int mIvThreeTypeThree = 0x7f0a03b4;

        public static final int mIvThreeTypeTwo = 0x7f0a03b5;

        public static final int mIvTwo = 0x7f0a03b6;

        public static final int mIvTwoTypeOne = 0x7f0a03b7;

        public static final int mIvTwoTypeTwo = 0x7f0a03b8;

        public static final int mIvUnLike = 0x7f0a03b9;

        public static final int mIvUserState = 0x7f0a03ba;

        public static final int mIvVideoClose = 0x7f0a03bb;

        public static final int mIvVideoConnect = 0x7f0a03bc;

        public static final int mIvVideoPause = 0x7f0a03bd;

        public static final int mIvVideoPay = 0x7f0a03be;

        public static final int mIvVoice = 0x7f0a03bf;

        public static final int mLLComment = 0x7f0a03c0;

        public static final int mLLContent = 0x7f0a03c1;

        public static final int mLLEmpty = 0x7f0a03c2;

        public static final int mLLHint = 0x7f0a03c3;

        public static final int mLLHistory = 0x7f0a03c4;

        public static final int mLLHistoryOne = 0x7f0a03c5;

        public static final int mLLHistoryTwo = 0x7f0a03c6;

        public static final int mLLItem = 0x7f0a03c7;

        public static final int mLLLink = 0x7f0a03c8;

        public static final int mLLMore = 0x7f0a03c9;

        public static final int mLLMyPhoto = 0x7f0a03ca;

        public static final int mLLMyQRCode = 0x7f0a03cb;

        public static final int mLLOne = 0x7f0a03cc;

        public static final int mLLOperate = 0x7f0a03cd;

        public static final int mLLSave = 0x7f0a03ce;

        public static final int mLLSelect = 0x7f0a03cf;

        public static final int mLLSpeed = 0x7f0a03d0;

        public static final int mLLTwo = 0x7f0a03d1;

        public static final int mLLVoice = 0x7f0a03d2;

        public static final int mLLWechat = 0x7f0a03d3;

        public static final int mMsgCount = 0x7f0a03d4;

        public static final int mMsgCountFour = 0x7f0a03d5;

        public static final int mMsgCountOne = 0x7f0a03d6;

        public static final int mMsgCountThree = 0x7f0a03d7;

        public static final int mMsgCountTwo = 0x7f0a03d8;

        public static final int mMsgLine = 0x7f0a03d9;

        public static final int mPointSeekBar = 0x7f0a03da;

        public static final int mProgressLoading = 0x7f0a03db;

        public static final int mRBFive = 0x7f0a03dc;

        public static final int mRBFour = 0x7f0a03dd;

        public static final int mRBMore = 0x7f0a03de;

        public static final int mRBOne = 0x7f0a03df;

        public static final int mRBThree = 0x7f0a03e0;

        public static final int mRBTwo = 0x7f0a03e1;

        public static final int mRLBg = 0x7f0a03e2;

        public static final int mRLBottom = 0x7f0a03e3;

        public static final int mRLComment = 0x7f0a03e4;

        public static final int mRLContent = 0x7f0a03e5;

        public static final int mRLConvertText = 0x7f0a03e6;

        public static final int mRLDelete = 0x7f0a03e7;

        public static final int mRLEdit = 0x7f0a03e8;

        public static final int mRLEmpty = 0x7f0a03e9;

        public static final int mRLExchange = 0x7f0a03ea;

        public static final int mRLFive = 0x7f0a03eb;

        public static final int mRLFour = 0x7f0a03ec;

        public static final int mRLMark = 0x7f0a03ed;

        public static final int mRLNotPlay = 0x7f0a03ee;

        public static final int mRLOne = 0x7f0a03ef;

        public static final int mRLOperate = 0x7f0a03f0;

        public static final int mRLRecording = 0x7f0a03f1;

        public static final int mRLSendMsg = 0x7f0a03f2;

        public static final int mRLSix = 0x7f0a03f3;

        public static final int mRLThree = 0x7f0a03f4;

        public static final int mRLTitle = 0x7f0a03f5;

        public static final int mRLTwo = 0x7f0a03f6;

        public static final int mRVBasicInfo = 0x7f0a03f7;

        public static final int mRVChat = 0x7f0a03f8;

        public static final int mRVInterest = 0x7f0a03f9;

        public static final int mRadioGroup = 0x7f0a03fa;

        public static final int mRecyclerBlackList = 0x7f0a03fb;

        public static final int mRecyclerComment = 0x7f0a03fc;

        public static final int mRecyclerExchange = 0x7f0a03fd;

        public static final int mRecyclerFloating = 0x7f0a03fe;

        public static final int mRecyclerFriends = 0x7f0a03ff;

        public static final int mRecyclerGift = 0x7f0a0400;

        public static final int mRecyclerGroup = 0x7f0a0401;

        public static final int mRecyclerHistory = 0x7f0a0402;

        public static final int mRecyclerLike = 0x7f0a0403;

        public static final int mRecyclerList = 0x7f0a0404;

        public static final int mRecyclerOrder = 0x7f0a0405;

        public static final int mRecyclerQin = 0x7f0a0406;

        public static final int mRecyclerTrends = 0x7f0a0407;

        public static final int mRecyclerVideo = 0x7f0a0408;

        public static final int mScrollProgress = 0x7f0a0409;

        public static final int mScrollView = 0x7f0a040a;

        public static final int mSeekBarProgress = 0x7f0a040b;

        public static final int mSmartRefresh = 0x7f0a040c;

        public static final int mSmartRefreshVideo = 0x7f0a040d;

        public static final int mSplit = 0x7f0a040e;

        public static final int mSplitTop = 0x7f0a040f;

        public static final int mTabLayout = 0x7f0a0410;

        public static final int mTitleName = 0x7f0a0411;

        public static final int mTvAboutTa = 0x7f0a0412;

        public static final int mTvAdd = 0x7f0a0413;

        public static final int mTvAddress = 0x7f0a0414;

        public static final int mTvAgree = 0x7f0a0415;

        public static final int mTvAudioCallTime = 0x7f0a0416;

        public static final int mTvAudioConnect = 0x7f0a0417;

        public static final int mTvAuth = 0x7f0a0418;

        public static final int mTvCallTime = 0x7f0a0419;

        public static final int mTvCancel = 0x7f0a041a;

        public static final int mTvChangeMessage = 0x7f0a041b;

        public static final int mTvClick = 0x7f0a041c;

        public static final int mTvClose = 0x7f0a041d;

        public static final int mTvCoin = 0x7f0a041e;

        public static final int mTvComment = 0x7f0a041f;

        public static final int mTvCommentAll = 0x7f0a0420;

        public static final int mTvCommentOne = 0x7f0a0421;

        public static final int mTvCommentTwo = 0x7f0a0422;

        public static final int mTvContent = 0x7f0a0423;

        public static final int mTvCreate = 0x7f0a0424;

        public static final int mTvDate = 0x7f0a0425;

        public static final int mTvDelete = 0x7f0a0426;

        public static final int mTvDesc = 0x7f0a0427;

        public static final int mTvDismiss = 0x7f0a0428;

        public static final int mTvEditSend = 0x7f0a0429;

        public static final int mTvEmpty = 0x7f0a042a;

        public static final int mTvExchange = 0x7f0a042b;

        public static final int mTvExchangeMoney = 0x7f0a042c;

        public static final int mTvExchangePig = 0x7f0a042d;

        public static final int mTvExchangeRecord = 0x7f0a042e;

        public static final int mTvExpand = 0x7f0a042f;

        public static final int mTvGift = 0x7f0a0430;

        public static final int mTvGiftName = 0x7f0a0431;

        public static final int mTvGiftPrice = 0x7f0a0432;

        public static final int mTvGroupAdd = 0x7f0a0433;

        public static final int mTvGroupLabel = 0x7f0a0434;

        public static final int mTvGroupName = 0x7f0a0435;

        public static final int mTvGroupNum = 0x7f0a0436;

        public static final int mTvHint = 0x7f0a0437;

        public static final int mTvHistoryContent = 0x7f0a0438;

        public static final int mTvHistoryOne = 0x7f0a0439;

        public static final int mTvHistoryTwo = 0x7f0a043a;

        public static final int mTvIntegral = 0x7f0a043b;

        public static final int mTvJf = 0x7f0a043c;

        public static final int mTvJob = 0x7f0a043d;

        public static final int mTvLike = 0x7f0a043e;

        public static final int mTvLocation = 0x7f0a043f;

        public static final int mTvLocationHint = 0x7f0a0440;

        public static final int mTvLove = 0x7f0a0441;

        public static final int mTvMaxMoney = 0x7f0a0442;

        public static final int mTvMoney = 0x7f0a0443;

        public static final int mTvMoneyInfo = 0x7f0a0444;

        public static final int mTvMoreHistory = 0x7f0a0445;

        public static final int mTvName = 0x7f0a0446;

        public static final int mTvNickName = 0x7f0a0447;

        public static final int mTvNum = 0x7f0a0448;

        public static final int mTvOne = 0x7f0a0449;

        public static final int mTvOpen = 0x7f0a044a;

        public static final int mTvProgress = 0x7f0a044b;

        public static final int mTvQinmi = 0x7f0a044c;

        public static final int mTvRealMoney = 0x7f0a044d;

        public static final int mTvRecordHint = 0x7f0a044e;

        public static final int mTvRefuse = 0x7f0a044f;

        public static final int mTvReport = 0x7f0a0450;

        public static final int mTvScan = 0x7f0a0451;

        public static final int mTvSearch = 0x7f0a0452;

        public static final int mTvSeeMoreHistory = 0x7f0a0453;

        public static final int mTvSend = 0x7f0a0454;

        public static final int mTvSendMsg = 0x7f0a0455;

        public static final int mTvShare = 0x7f0a0456;

        public static final int mTvShop = 0x7f0a0457;

        public static final int mTvSpeed = 0x7f0a0458;

        public static final int mTvState = 0x7f0a0459;

        public static final int mTvSubTitle = 0x7f0a045a;

        public static final int mTvSure = 0x7f0a045b;

        public static final int mTvTime = 0x7f0a045c;

        public static final int mTvTimeHint = 0x7f0a045d;

        public static final int mTvTitle = 0x7f0a045e;

        public static final int mTvTitleAboutTa = 0x7f0a045f;

        public static final int mTvTitleBasicInfo = 0x7f0a0460;

        public static final int mTvTitleHistory = 0x7f0a0461;

        public static final int mTvTitleInterest = 0x7f0a0462;

        public static final int mTvUnLove = 0x7f0a0463;

        public static final int mTvUnlockAll = 0x7f0a0464;

        public static final int mTvUnlockOne = 0x7f0a0465;

        public static final int mTvUpMethod = 0x7f0a0466;

        public static final int mTvUpTop = 0x7f0a0467;

        public static final int mTvUserInfo = 0x7f0a0468;

        public static final int mTvUserName = 0x7f0a0469;

        public static final int mTvUserState = 0x7f0a046a;

        public static final int mTvVideoComment = 0x7f0a046b;

        public static final int mTvVideoConnect = 0x7f0a046c;

        public static final int mTvVideoDesc = 0x7f0a046d;

        public static final int mTvVideoInfo = 0x7f0a046e;

        public static final int mTvVideoLike = 0x7f0a046f;

        public static final int mTvVideoList = 0x7f0a0470;

        public static final int mTvVideoListChange = 0x7f0a0471;

        public static final int mTvVideoName = 0x7f0a0472;

        public static final int mTvVideoShare = 0x7f0a0473;

        public static final int mTvVideoState = 0x7f0a0474;

        public static final int mTvVideoTime = 0x7f0a0475;

        public static final int mTvVoiceTime = 0x7f0a0476;

        public static final int mTvWechat = 0x7f0a0477;

        public static final int mVideoBig = 0x7f0a0478;

        public static final int mVideoSmall = 0x7f0a0479;

        public static final int mViewAngle = 0x7f0a047a;

        public static final int mViewGradient = 0x7f0a047b;

        public static final int mViewPager = 0x7f0a047c;

        public static final int mViewPagerVideo = 0x7f0a047d;

        public static final int mViewProgress = 0x7f0a047e;

        public static final int mViewSplit = 0x7f0a047f;

        public static final int mViewSplit1 = 0x7f0a0480;

        public static final int mViewSplit2 = 0x7f0a0481;

        public static final int mViewState = 0x7f0a0482;

        public static final int mViewStubUserLogout = 0x7f0a0483;

        public static final int mVolumeProgress = 0x7f0a0484;

        public static final int mWhiteShape = 0x7f0a0485;

        public static final int magic = 0x7f0a0486;

        public static final int mb_login = 0x7f0a04a1;

        public static final int media_layout = 0x7f0a04a4;

        public static final int message_compose_fragment = 0x7f0a04ab;

        public static final int message_fragment = 0x7f0a04ad;

        public static final int nav_graph = 0x7f0a04e2;

        public static final int navigateUp = 0x7f0a04e4;

        public static final int navigate_back = 0x7f0a04e5;

        public static final int navigate_to_category_fragment = 0x7f0a04e6;

        public static final int navigate_to_circle_fragment = 0x7f0a04e7;

        public static final int navigate_to_tags_fragment = 0x7f0a04e8;

        public static final int navigate_to_user_fragment = 0x7f0a04e9;

        public static final int navigate_up = 0x7f0a04ea;

        public static final int nineGrid = 0x7f0a04fa;

        public static final int noFields = 0x7f0a04fb;

        public static final int none = 0x7f0a04fe;

        public static final int pb = 0x7f0a054f;

        public static final int pb_progress = 0x7f0a0550;

        public static final int photo_view = 0x7f0a0558;

        public static final int play_btn = 0x7f0a055b;

        public static final int player_view = 0x7f0a055c;

        public static final int previewView = 0x7f0a0571;

        public static final int preview_view = 0x7f0a0573;

        public static final int progress_bar = 0x7f0a0577;

        public static final int rb_comment = 0x7f0a059e;

        public static final int rc_audio_state_text = 0x7f0a059f;

        public static final int rc_result = 0x7f0a05a0;

        public static final int record_view = 0x7f0a05a6;

        public static final int rectangle = 0x7f0a05a9;

        public static final int recycler_view = 0x7f0a05b0;

        public static final int refresh_layout = 0x7f0a05b1;

        public static final int right = 0x7f0a05b8;

        public static final int rl = 0x7f0a05c2;

        public static final int rl_account = 0x7f0a05c3;

        public static final int rl_accountsace = 0x7f0a05c4;

        public static final int rl_add = 0x7f0a05c5;

        public static final int rl_addfriend = 0x7f0a05c6;

        public static final int rl_age = 0x7f0a05c7;

        public static final int rl_agree = 0x7f0a05c8;

        public static final int rl_agree_three = 0x7f0a05c9;

        public static final int rl_agree_two = 0x7f0a05ca;

        public static final int rl_alipay = 0x7f0a05cb;

        public static final int rl_ani = 0x7f0a05cc;

        public static final int rl_audio = 0x7f0a05cd;

        public static final int rl_auth = 0x7f0a05ce;

        public static final int rl_auto = 0x7f0a05cf;

        public static final int rl_avatar = 0x7f0a05d0;

        public static final int rl_back = 0x7f0a05d1;

        public static final int rl_bg = 0x7f0a05d2;

        public static final int rl_bili = 0x7f0a05d3;

        public static final int rl_black_list = 0x7f0a05d4;

        public static final int rl_bottom = 0x7f0a05d5;

        public static final int rl_cache = 0x7f0a05d6;

        public static final int rl_cald = 0x7f0a05d7;

        public static final int rl_camera = 0x7f0a05d8;

        public static final int rl_camera_center = 0x7f0a05d9;

        public static final int rl_center = 0x7f0a05da;

        public static final int rl_charge = 0x7f0a05db;

        public static final int rl_check = 0x7f0a05dc;

        public static final int rl_close = 0x7f0a05dd;

        public static final int rl_comment = 0x7f0a05de;

        public static final int rl_contantus = 0x7f0a05df;

        public static final int rl_content = 0x7f0a05e0;

        public static final int rl_cuo = 0x7f0a05e1;

        public static final int rl_delete = 0x7f0a05e2;

        public static final int rl_detail = 0x7f0a05e3;

        public static final int rl_dui = 0x7f0a05e4;

        public static final int rl_edit = 0x7f0a05e5;

        public static final int rl_empty = 0x7f0a05e7;

        public static final int rl_end = 0x7f0a05e8;

        public static final int rl_end_ing = 0x7f0a05e9;

        public static final int rl_et = 0x7f0a05ea;

        private id() {}

        public static final int rl_four = 2131363307;
        public static final int rl_friend = 2131363308;
        public static final int rl_gg = 2131363309;
        public static final int rl_gg_top = 2131363310;
        public static final int rl_gift = 2131363311;
        public static final int rl_hd = 2131363312;
        public static final int rl_help = 2131363313;
        public static final int rl_img = 2131363314;
        public static final int rl_include = 2131363315;
        public static final int rl_info = 2131363316;
        public static final int rl_ing = 2131363317;
        public static final int rl_item = 2131363318;
        public static final int rl_job = 2131363319;
        public static final int rl_left = 2131363320;
        public static final int rl_levea = 2131363321;
        public static final int rl_like = 2131363322;
        public static final int rl_link = 2131363323;
        public static final int rl_list = 2131363324;
        public static final int rl_locaiton = 2131363325;
        public static final int rl_location = 2131363326;
        public static final int rl_manager = 2131363327;
        public static final int rl_mic = 2131363328;
        public static final int rl_middle = 2131363329;
        public static final int rl_money = 2131363330;
        public static final int rl_more = 2131363331;
        public static final int rl_msgprice = 2131363332;
        public static final int rl_my = 2131363333;
        public static final int rl_name = 2131363334;
        public static final int rl_notify = 2131363335;
        public static final int rl_one = 2131363336;
        public static final int rl_other = 2131363337;
        public static final int rl_parent = 2131363338;
        public static final int rl_parent_bottom = 2131363339;
        public static final int rl_parnet = 2131363340;
        public static final int rl_person_auth = 2131363341;
        public static final int rl_phone = 2131363342;
        public static final int rl_phone_auth = 2131363343;
        public static final int rl_rank = 2131363344;
        public static final int rl_realname_auth = 2131363345;
        public static final int rl_report = 2131363346;
        public static final int rl_reportreason = 2131363347;
        public static final int rl_save = 2131363348;
        public static final int rl_search = 2131363349;
        public static final int rl_select = 2131363350;
        public static final int rl_service = 2131363351;
        public static final int rl_set = 2131363352;
        public static final int rl_setting = 2131363353;
        public static final int rl_share = 2131363354;
        public static final int rl_small = 2131363355;
        public static final int rl_submit = 2131363356;
        public static final int rl_three = 2131363357;
        public static final int rl_time = 2131363358;
        public static final int rl_tips = 2131363359;
        public static final int rl_title = 2131363360;
        public static final int rl_titlebar = 2131363362;
        public static final int rl_titlefour = 2131363363;
        public static final int rl_top = 2131363364;
        public static final int rl_two = 2131363365;
        public static final int rl_userinfo = 2131363366;
        public static final int rl_userproxy = 2131363367;
        public static final int rl_video = 2131363368;
        public static final int rl_voice = 2131363369;
        public static final int rl_volum = 2131363370;
        public static final int rl_widget = 2131363371;
        public static final int rl_wxpay = 2131363372;
        public static final int rl_xueli_auth = 2131363373;
        public static final int rl_yinsi = 2131363374;
        public static final int rl_young = 2131363375;
        public static final int rl_yy = 2131363376;
        public static final int rl_yychat = 2131363377;
        public static final int rl_zh = 2131363378;
        public static final int rs_mp = 2131363386;
        public static final int rs_range = 2131363387;
        public static final int rs_sl = 2131363388;
        public static final int rv_calder = 2131363390;
        public static final int rv_comment = 2131363391;
        public static final int rv_gift = 2131363392;
        public static final int rv_imgs = 2131363393;
        public static final int rv_job = 2131363395;
        public static final int rv_list = 2131363396;
        public static final int rv_listone = 2131363397;
        public static final int rv_one = 2131363398;
        public static final int rv_pic = 2131363399;
        public static final int rv_search = 2131363400;
        public static final int rv_signin = 2131363402;
        public static final int rv_super_short_video = 2131363403;
        public static final int rv_tag = 2131363404;
        public static final int sc_city = 2131363408;
        public static final int sc_notify = 2131363409;
        public static final int sc_recommend = 2131363410;
        public static final int sc_setting = 2131363411;
        public static final int sc_status = 2131363412;
        public static final int sc_vip = 2131363413;
        public static final int scrollview = 2131363425;
        public static final int sex_boy = 2131363461;
        public static final int sex_girl = 2131363462;
        public static final int smartrefresh = 2131363479;
        public static final int squareField = 2131363502;
        public static final int subtitle_view = 2131363542;
        public static final int superplayer_cloud_video_view = 2131363546;
        public static final int superplayer_controller_float = 2131363548;
        public static final int superplayer_controller_large = 2131363549;
        public static final int superplayer_cover_view = 2131363551;
        public static final int superplayer_danmuku_view = 2131363552;
        public static final int superplayer_dynamic_watermark = 2131363553;
        public static final int superplayer_dynamic_watermark_layout = 2131363554;
        public static final int superplayer_pb_live = 2131363577;
        public static final int superplayer_video_info = 2131363609;
        public static final int superplayer_video_progress_layout = 2131363610;
        public static final int superplayer_vip_watch_view = 2131363611;
        public static final int svga = 2131363620;
        public static final int switch_up_top = 2131363624;
        public static final int tab_layout = 2131363626;
        public static final int tb_layout = 2131363641;
        public static final int text = 2131363643;
        public static final int title = 2131363670;
        public static final int toolbar_layout = 2131363681;
        public static final int top_bar = 2131363685;
        public static final int tt = 2131363704;
        public static final int tv = 2131363706;
        public static final int tv1 = 2131363707;
        public static final int tvTitle = 2131363710;
        public static final int tv_1 = 2131363711;
        public static final int tv_2 = 2131363712;
        public static final int tv_account = 2131363713;
        public static final int tv_add = 2131363714;
        public static final int tv_addtopic = 2131363715;
        public static final int tv_age = 2131363716;
        public static final int tv_agree = 2131363717;
        public static final int tv_all = 2131363718;
        public static final int tv_alltime = 2131363719;
        public static final int tv_any = 2131363720;
        public static final int tv_auth = 2131363722;
        public static final int tv_auth_new = 2131363723;
        public static final int tv_back = 2131363724;
        public static final int tv_bestcoupon = 2131363725;
        public static final int tv_black = 2131363726;
        public static final int tv_bn = 2131363727;
        public static final int tv_boy = 2131363728;
        public static final int tv_buy = 2131363729;
        public static final int tv_cache = 2131363730;
        public static final int tv_cancel = 2131363731;
        public static final int tv_canloop = 2131363732;
        public static final int tv_choose = 2131363733;
        public static final int tv_clear = 2131363734;
        public static final int tv_coin_tips = 2131363735;
        public static final int tv_comment = 2131363736;
        public static final int tv_commentnum = 2131363737;
        public static final int tv_complete = 2131363738;
        public static final int tv_confirm = 2131363739;
        public static final int tv_content = 2131363740;
        public static final int tv_convert_content = 2131363741;
        public static final int tv_copy = 2131363742;
        public static final int tv_coupon = 2131363743;
        public static final int tv_cy = 2131363746;
        public static final int tv_cz = 2131363747;
        public static final int tv_dalu = 2131363748;
        public static final int tv_dashan = 2131363749;
        public static final int tv_date = 2131363751;
        public static final int tv_delete = 2131363752;
        public static final int tv_desc = 2131363753;
        public static final int tv_detail = 2131363755;
        public static final int tv_details = 2131363756;
        public static final int tv_dh = 2131363757;
        public static final int tv_down_tips = 2131363758;
        public static final int tv_dzh = 2131363760;
        public static final int tv_edit = 2131363761;
        public static final int tv_empty = 2131363762;
        public static final int tv_extarmsg = 2131363763;
        public static final int tv_finish = 2131363764;
        public static final int tv_forget = 2131363766;
        public static final int tv_four = 2131363767;
        public static final int tv_four_one = 2131363768;
        public static final int tv_fourthiry = 2131363769;
        public static final int tv_get = 2131363770;
        public static final int tv_gg = 2131363771;
        public static final int tv_gift = 2131363772;
        public static final int tv_giftnum = 2131363773;
        public static final int tv_girl = 2131363774;
        public static final int tv_group_name = 2131363775;
        public static final int tv_group_num = 2131363776;
        public static final int tv_guige = 2131363777;
        public static final int tv_guigetitle = 2131363778;
        public static final int tv_guoji = 2131363779;
        public static final int tv_hint = 2131363780;
        public static final int tv_hint_close = 2131363781;
        public static final int tv_hint_convert = 2131363782;
        public static final int tv_hour = 2131363783;
        public static final int tv_info = 2131363784;
        public static final int tv_invite = 2131363785;
        public static final int tv_item = 2131363786;
        public static final int tv_jf = 2131363787;
        public static final int tv_jftitle = 2131363788;
        public static final int tv_job = 2131363789;
        public static final int tv_joinnum = 2131363790;
        public static final int tv_jt = 2131363791;
        public static final int tv_juli = 2131363792;
        public static final int tv_keduihuan = 2131363793;
        public static final int tv_km = 2131363794;
        public static final int tv_left = 2131363795;
        public static final int tv_leftmoney = 2131363796;
        public static final int tv_lefttext = 2131363797;
        public static final int tv_length = 2131363798;
        public static final int tv_like = 2131363799;
        public static final int tv_likenum = 2131363800;
        public static final int tv_line = 2131363801;
        public static final int tv_locaiondetail = 2131363803;
        public static final int tv_location = 2131363804;
        public static final int tv_locationname = 2131363805;
        public static final int tv_login = 2131363806;
        public static final int tv_logout = 2131363807;
        public static final int tv_look = 2131363808;
        public static final int tv_message = 2131363810;
        public static final int tv_mic = 2131363811;
        public static final int tv_mic_seconds = 2131363812;
        public static final int tv_middle = 2131363813;
        public static final int tv_mills = 2131363814;
        public static final int tv_min = 2131363815;
        public static final int tv_miss = 2131363816;
        public static final int tv_money = 2131363817;
        public static final int tv_msgprice = 2131363819;
        public static final int tv_name = 2131363820;
        public static final int tv_nameauth = 2131363821;
        public static final int tv_names = 2131363822;
        public static final int tv_nick_name = 2131363823;
        public static final int tv_norecord = 2131363824;
        public static final int tv_notify = 2131363826;
        public static final int tv_nowdm = 2131363827;
        public static final int tv_num = 2131363828;
        public static final int tv_num_time = 2131363829;
        public static final int tv_one = 2131363830;
        public static final int tv_one_one = 2131363832;
        public static final int tv_one_time = 2131363833;
        public static final int tv_oneone = 2131363834;
        public static final int tv_open = 2131363835;
        public static final int tv_orderno = 2131363836;
        public static final int tv_ordernotitle = 2131363837;
        public static final int tv_other = 2131363838;
        public static final int tv_party_one = 2131363840;
        public static final int tv_party_two = 2131363841;
        public static final int tv_person_auth = 2131363842;
        public static final int tv_person_tips = 2131363843;
        public static final int tv_personauth = 2131363844;
        public static final int tv_phone = 2131363845;
        public static final int tv_phone_auth = 2131363846;
        public static final int tv_phone_tips = 2131363847;
        public static final int tv_pic = 2131363848;
        public static final int tv_pic_detail = 2131363849;
        public static final int tv_pic_tips = 2131363850;
        public static final int tv_pirce = 2131363851;
        public static final int tv_praise = 2131363852;
        public static final int tv_price = 2131363853;
        public static final int tv_pricetitle = 2131363854;
        public static final int tv_provice = 2131363855;
        public static final int tv_proxy = 2131363856;
        public static final int tv_qinmidu = 2131363857;
        public static final int tv_quxiao = 2131363858;
        public static final int tv_rank = 2131363859;
        public static final int tv_realname_auth = 2131363860;
        public static final int tv_realname_tips = 2131363861;
        public static final int tv_reason = 2131363862;
        public static final int tv_reasondetail = 2131363863;
        public static final int tv_remove = 2131363864;
        public static final int tv_reom = 2131363865;
        public static final int tv_replay = 2131363866;
        public static final int tv_report = 2131363867;
        public static final int tv_result = 2131363868;
        public static final int tv_right = 2131363869;
        public static final int tv_rightmoney = 2131363870;
        public static final int tv_righttext = 2131363871;
        public static final int tv_rule = 2131363872;
        public static final int tv_search = 2131363874;
        public static final int tv_second = 2131363875;
        public static final int tv_second_tips = 2131363876;
        public static final int tv_seconds = 2131363877;
        public static final int tv_secondtitle = 2131363878;
        public static final int tv_seller = 2131363885;
        public static final int tv_send = 2131363886;
        public static final int tv_service = 2131363887;
        public static final int tv_servicetitle = 2131363888;
        public static final int tv_setting = 2131363889;
        public static final int tv_sfz = 2131363890;
        public static final int tv_shardown = 2131363891;
        public static final int tv_share_num = 2131363892;
        public static final int tv_shengao = 2131363893;
        public static final int tv_showphone = 2131363894;
        public static final int tv_showwx = 2131363895;
        public static final int tv_sort = 2131363898;
        public static final int tv_status = 2131363899;
        public static final int tv_status_name = 2131363900;
        public static final int tv_stauts = 2131363901;
        public static final int tv_submit = 2131363902;
        public static final int tv_submit_trans = 2131363903;
        public static final int tv_success = 2131363904;
        public static final int tv_sure = 2131363905;
        public static final int tv_sxf = 2131363906;
        public static final int tv_sxje = 2131363907;
        public static final int tv_sy = 2131363908;
        public static final int tv_tag = 2131363909;
        public static final int tv_tagone = 2131363910;
        public static final int tv_text = 2131363911;
        public static final int tv_think = 2131363912;
        public static final int tv_thiryfour = 2131363913;
        public static final int tv_three = 2131363914;
        public static final int tv_three_one = 2131363915;
        public static final int tv_time = 2131363917;
        public static final int tv_times = 2131363918;
        public static final int tv_tip = 2131363919;
        public static final int tv_tips = 2131363920;
        public static final int tv_tips_bottom = 2131363921;
        public static final int tv_tipsdetail = 2131363922;
        public static final int tv_tipsone = 2131363923;
        public static final int tv_title = 2131363924;
        public static final int tv_title_ing = 2131363925;
        public static final int tv_titlefour = 2131363926;
        public static final int tv_titleone = 2131363927;
        public static final int tv_titlethree = 2131363928;
        public static final int tv_titletwo = 2131363929;
        public static final int tv_tochat = 2131363930;
        public static final int tv_top = 2131363931;
        public static final int tv_top_title = 2131363932;
        public static final int tv_toplevel = 2131363933;
        public static final int tv_toptitle = 2131363934;
        public static final int tv_trans = 2131363936;
        public static final int tv_two = 2131363937;
        public static final int tv_two_one = 2131363938;
        public static final int tv_tx = 2131363940;
        public static final int tv_unlock = 2131363941;
        public static final int tv_updateavatar = 2131363942;
        public static final int tv_upload = 2131363943;
        public static final int tv_user = 2131363944;
        public static final int tv_username = 2131363945;
        public static final int tv_version = 2131363946;
        public static final int tv_video = 2131363947;
        public static final int tv_video_tips = 2131363948;
        public static final int tv_videoprice = 2131363949;
        public static final int tv_vipdetail = 2131363950;
        public static final int tv_viplook = 2131363951;
        public static final int tv_voiceauth = 2131363952;
        public static final int tv_voiceprice = 2131363953;
        public static final int tv_wanshan = 2131363954;
        public static final int tv_widget = 2131363955;
        public static final int tv_withdraw = 2131363956;
        public static final int tv_wx = 2131363957;
        public static final int tv_wxpay = 2131363958;
        public static final int tv_xc = 2131363959;
        public static final int tv_xhjf = 2131363960;
        public static final int tv_xieyi = 2131363961;
        public static final int tv_xlauth = 2131363962;
        public static final int tv_xueli_auth = 2131363963;
        public static final int tv_xueli_tips = 2131363964;
        public static final int tv_yc = 2131363965;
        public static final int tv_yinsi = 2131363966;
        public static final int tv_yjzq_pirce = 2131363967;
        public static final int tv_young_state = 2131363968;
        public static final int tv_youshi = 2131363969;
        public static final int tv_youshi_num = 2131363970;
        public static final int tv_yuanshi = 2131363971;
        public static final int tv_yy = 2131363972;
        public static final int tv_yychat = 2131363973;
        public static final int tv_yydetail = 2131363974;
        public static final int tv_yytime = 2131363975;
        public static final int tv_zan = 2131363976;
        public static final int tv_zannum = 2131363977;
        public static final int tv_zb = 2131363978;
        public static final int tv_zfb = 2131363979;
        public static final int tv_zh = 2131363980;
        public static final int tv_zhuli = 2131363981;
        public static final int tv_zk = 2131363982;
        public static final int tv_zz = 2131363983;
        public static final int tvdmtips = 2131363984;
        public static final int tvlevel = 2131363985;
        public static final int up = 2131364018;
        public static final int use_weight = 2131364021;
        public static final int user_fragment = 2131364022;
        public static final int v_choose = 2131364029;
        public static final int video_icon = 2131364033;
        public static final int video_view = 2131364036;
        public static final int view_auth = 2131364040;
        public static final int view_bg = 2131364041;
        public static final int view_big = 2131364042;
        public static final int view_bottom = 2131364043;
        public static final int view_bottom_ohter = 2131364044;
        public static final int view_dian = 2131364047;
        public static final int view_edit = 2131364050;
        public static final int view_ggtop = 2131364052;
        public static final int view_jf = 2131364054;
        public static final int view_line = 2131364055;
        public static final int view_line_two = 2131364056;
        public static final int view_one = 2131364058;
        public static final int view_pager = 2131364060;
        public static final int view_pager2 = 2131364061;
        public static final int view_pic = 2131364062;
        public static final int view_shardown = 2131364063;
        public static final int view_shop = 2131364064;
        public static final int view_split = 2131364065;
        public static final int view_top = 2131364066;
        public static final int view_trans = 2131364067;
        public static final int view_two = 2131364073;
        public static final int view_xx = 2131364074;
        public static final int viewxx = 2131364075;
        public static final int vp = 2131364089;
        public static final int vp2 = 2131364090;
        public static final int vv_big = 2131364092;
        public static final int vv_small = 2131364094;
        public static final int webview = 2131364095;
        public static final int wheel_view = 2131364126;
        public static final int wheelview = 2131364127;
        public static final int zxing_barcode_scanner = 2131364156;
        public static final int zxing_barcode_surface = 2131364157;
        public static final int zxing_viewfinder_view = 2131364167;
        public static final int bottom_view=0x7f0a0948;
        public static final int exo_controller=0x7f0a0949;
        public static final int iv_select_back=0x7f0a094a;
        public static final int iv_un_select=0x7f0a094b;
        public static final int list=0x7f0a094c;
        public static final int magical=0x7f0a094d;
        public static final int pre_view_list=0x7f0a094e;
        public static final int rv_select=0x7f0a094f;
        public static final int select_tag=0x7f0a0950;
        public static final int title_view=0x7f0a0951;
        public static final int tv_msg=0x7f0a0952;
        public static final int tv_select=0x7f0a0953;
        public static final int tv_select_all_p=0x7f0a0954;
        public static final int tv_select_done=0x7f0a0955;
        public static final int tv_select_pre=0x7f0a0956;
        public static final int tv_select_yt=0x7f0a0957;
        public static final int yjs_item_binding_data=0x7f0a0958;
    }
    public static final class integer {
        private integer() {}

        public static final int matisse_image_span_count = 2131427375;
    }
    public static final class layout {
        public static final int activity_accountsafe=0x7f0d002d;
        public static final int activity_add_friend=0x7f0d002e;
        public static final int activity_add_friend_info=0x7f0d002f;
        public static final int activity_auth=0x7f0d0030;
        public static final int activity_auth_sms_code=0x7f0d0031;
        public static final int activity_bindalipay=0x7f0d0032;
        public static final int activity_black_list=0x7f0d0033;
        public static final int activity_callaudioing=0x7f0d0034;
        public static final int activity_callaudioready=0x7f0d0035;
        public static final int activity_callvideoing=0x7f0d0036;
        public static final int activity_chargesetting=0x7f0d0037;
        public static final int activity_chatmore=0x7f0d0038;
        public static final int activity_close_young=0x7f0d0039;
        public static final int activity_closechildmodel=0x7f0d003a;
        public static final int activity_commonwebview=0x7f0d003b;
        public static final int activity_complete_avatar=0x7f0d003c;
        public static final int activity_complete_birthday=0x7f0d003d;
        public static final int activity_complete_info_sex=0x7f0d003e;
        public static final int activity_complete_label=0x7f0d003f;
        public static final int activity_complete_nickname=0x7f0d0040;
        public static final int activity_complete_work=0x7f0d0041;
        public static final int activity_coupon=0x7f0d0042;
        public static final int activity_crop=0x7f0d0043;
        public static final int activity_crop_avatar=0x7f0d0044;
        public static final int activity_crop_avatar2=0x7f0d0045;
        public static final int activity_exchange_code=0x7f0d0047;
        public static final int activity_finddazi=0x7f0d0048;
        public static final int activity_finddzsearch=0x7f0d0049;
        public static final int activity_finddzsearchresult=0x7f0d004a;
        public static final int activity_group_home=0x7f0d004b;
        public static final int activity_groupdetail=0x7f0d004c;
        public static final int activity_history_list=0x7f0d004d;
        public static final int activity_historydetail=0x7f0d004e;
        public static final int activity_historydetail_new=0x7f0d004f;
        public static final int activity_imgstore=0x7f0d0050;
        public static final int activity_indexfilter=0x7f0d0051;
        public static final int activity_integral_list=0x7f0d0052;
        public static final int activity_invatefriend=0x7f0d0053;
        public static final int activity_jfdetail=0x7f0d0054;
        public static final int activity_jfdhsuccess=0x7f0d0055;
        public static final int activity_jfgooddetail=0x7f0d0056;
        public static final int activity_jobcenter=0x7f0d0057;
        public static final int activity_layout_capture=0x7f0d0058;
        public static final int activity_layout_login=0x7f0d0059;
        public static final int activity_layout_preview=0x7f0d005a;
        public static final int activity_layout_publish=0x7f0d005b;
        public static final int activity_logofffirst=0x7f0d005c;
        public static final int activity_logoffsecond=0x7f0d005d;
        public static final int activity_logoffthree=0x7f0d005e;
        public static final int activity_main=0x7f0d005f;
        public static final int activity_my_integral=0x7f0d0060;
        public static final int activity_myauth=0x7f0d0061;
        public static final int activity_mydaimeng=0x7f0d0062;
        public static final int activity_myincome=0x7f0d0063;
        public static final int activity_onekey_login=0x7f0d0064;
        public static final int activity_onekeyauth=0x7f0d0065;
        public static final int activity_open_young=0x7f0d0066;
        public static final int activity_openchildmodel=0x7f0d0067;
        public static final int activity_orderdetail=0x7f0d0068;
        public static final int activity_orderlist=0x7f0d0069;
        public static final int activity_ordersubmit=0x7f0d006a;
        public static final int activity_partyfilter=0x7f0d006b;
        public static final int activity_personauth=0x7f0d006c;
        public static final int activity_personauthphoto=0x7f0d006d;
        public static final int activity_personauthresult=0x7f0d006e;
        public static final int activity_praise_detail=0x7f0d006f;
        public static final int activity_receivercall=0x7f0d0070;
        public static final int activity_report=0x7f0d0071;
        public static final int activity_scan=0x7f0d0072;
        public static final int activity_searchlocation=0x7f0d0073;
        public static final int activity_searchtopic=0x7f0d0074;
        public static final int activity_searchtopicdetail=0x7f0d0075;
        public static final int activity_searchtopicpublish=0x7f0d0076;
        public static final int activity_searchtopicresult=0x7f0d0077;
        public static final int activity_searchvideo=0x7f0d0078;
        public static final int activity_selectimgpreview=0x7f0d0079;
        public static final int activity_selectimgs=0x7f0d007a;
        public static final int activity_selectimgshistorys=0x7f0d007b;
        public static final int activity_selectmediahistorys=0x7f0d007c;
        public static final int activity_selectvideo=0x7f0d007d;
        public static final int activity_selectvideoshistorys=0x7f0d007e;
        public static final int activity_setting=0x7f0d007f;
        public static final int activity_settingzh=0x7f0d0080;
        public static final int activity_sms_code=0x7f0d0081;
        public static final int activity_splash=0x7f0d0082;
        public static final int activity_startrequest=0x7f0d0083;
        public static final int activity_test=0x7f0d0085;
        public static final int activity_tgsy=0x7f0d0086;
        public static final int activity_topic=0x7f0d0087;
        public static final int activity_trendsdetail=0x7f0d0088;
        public static final int activity_update_birthday=0x7f0d0089;
        public static final int activity_update_work=0x7f0d008a;
        public static final int activity_user_info=0x7f0d008b;
        public static final int activity_video_play=0x7f0d008c;
        public static final int activity_videobuy=0x7f0d008d;
        public static final int activity_videoedit=0x7f0d008e;
        public static final int activity_videoready=0x7f0d008f;
        public static final int activity_videosearchresult=0x7f0d0090;
        public static final int activity_voiceauth=0x7f0d0091;
        public static final int activity_wait_date=0x7f0d0092;
        public static final int activity_waitdateing=0x7f0d0093;
        public static final int activity_withdrawrecord=0x7f0d0094;
        public static final int activity_wxpay_call_back=0x7f0d0095;
        public static final int activity_xlauth=0x7f0d0096;
        public static final int activity_xueliauthing=0x7f0d0097;
        public static final int activity_xzvideo=0x7f0d0098;
        public static final int activity_yhdetail=0x7f0d0099;
        public static final int chat_emoji_msg=0x7f0d00a1;
        public static final int circle_friends_one=0x7f0d00a7;
        public static final int circle_yhdetail=0x7f0d00a8;
        public static final int conversation_custom_adapter=0x7f0d00ab;
        public static final int conversation_forward_label_adapter=0x7f0d00ac;
        public static final int conversation_forward_select_adapter=0x7f0d00ad;
        public static final int conversation_fragment=0x7f0d00ae;
        public static final int conversation_layout=0x7f0d00af;
        public static final int conversation_loading_progress_bar=0x7f0d00b0;
        public static final int conversation_null_layout=0x7f0d00b1;
        public static final int custom_barcode_scanner=0x7f0d00ba;
        public static final int custom_port_dialog_action_bar=0x7f0d00bc;
        public static final int dialog_record=0x7f0d00d3;
        public static final int empty_friend_night=0x7f0d00ed;
        public static final int feedview_list_item_view=0x7f0d00f9;
        public static final int frag_friendlist=0x7f0d00fa;
        public static final int frag_fujin=0x7f0d00fb;
        public static final int frag_integrashop=0x7f0d00fc;
        public static final int frag_intergralshop=0x7f0d00fd;
        public static final int frag_jfdetail=0x7f0d00fe;
        public static final int frag_selectmedia=0x7f0d00ff;
        public static final int frag_topiclist=0x7f0d0100;
        public static final int fragment_chat_freely=0x7f0d0101;
        public static final int fragment_circle=0x7f0d0102;
        public static final int fragment_comment=0x7f0d0103;
        public static final int fragment_dongtai=0x7f0d0104;
        public static final int fragment_find=0x7f0d0105;
        public static final int fragment_friend=0x7f0d0106;
        public static final int fragment_integral_exchange=0x7f0d0107;
        public static final int fragment_integral_record=0x7f0d0108;
        public static final int fragment_joln_home=0x7f0d0109;
        public static final int fragment_like=0x7f0d010a;
        public static final int fragment_meak_friends=0x7f0d010b;
        public static final int fragment_message=0x7f0d010c;
        public static final int fragment_mine=0x7f0d010d;
        public static final int fragment_my_group=0x7f0d010e;
        public static final int fragment_recomment=0x7f0d010f;
        public static final int fragment_selected=0x7f0d0110;
        public static final int fragment_video=0x7f0d0111;
        public static final int include_chat_bottom=0x7f0d0115;
        public static final int include_chat_emoji=0x7f0d0116;
        public static final int include_chat_emojiselect=0x7f0d0117;
        public static final int include_chat_localemoji=0x7f0d0118;
        public static final int include_chat_nomoney=0x7f0d0119;
        public static final int include_chat_prestore=0x7f0d011a;
        public static final int include_chat_speed=0x7f0d011b;
        public static final int include_chatet=0x7f0d011c;
        public static final int include_frag_integrashop=0x7f0d011d;
        public static final int include_friend_top=0x7f0d011e;
        public static final int include_friend_top_night=0x7f0d011f;
        public static final int include_friendbottom=0x7f0d0120;
        public static final int include_fx_top=0x7f0d0121;
        public static final int include_groupdetail_top=0x7f0d0122;
        public static final int include_historyedit=0x7f0d0123;
        public static final int include_jingxuan=0x7f0d0124;
        public static final int include_mine_auth=0x7f0d0125;
        public static final int include_onekey_bottom=0x7f0d0126;
        public static final int include_prestore_dz=0x7f0d0127;
        public static final int include_searchvideo=0x7f0d0128;
        public static final int include_selectimgs_top=0x7f0d0129;
        public static final int include_sendhistory_list=0x7f0d012a;
        public static final int include_startrequest_bottom=0x7f0d012b;
        public static final int include_startrequest_top=0x7f0d012c;
        public static final int include_titleqinmidu=0x7f0d012d;
        public static final int include_ziliaoaudio=0x7f0d012e;
        public static final int item_add_friend=0x7f0d012f;
        public static final int item_add_friend_apply=0x7f0d0130;
        public static final int item_big_pic=0x7f0d0131;
        public static final int item_black_list=0x7f0d0132;
        public static final int item_changewx=0x7f0d0134;
        public static final int item_chat_sound=0x7f0d0135;
        public static final int item_chat_sound_mine=0x7f0d0136;
        public static final int item_circle_default_img=0x7f0d0137;
        public static final int item_circle_fujinnight_normal=0x7f0d0138;
        public static final int item_circle_night=0x7f0d0139;
        public static final int item_circle_night_img=0x7f0d013a;
        public static final int item_circle_night_normal=0x7f0d013b;
        public static final int item_coupon=0x7f0d013c;
        public static final int item_dong_tai=0x7f0d013f;
        public static final int item_dzsearch=0x7f0d0140;
        public static final int item_emoji_tab=0x7f0d0141;
        public static final int item_exchange_code=0x7f0d0142;
        public static final int item_finddz=0x7f0d0143;
        public static final int item_floating_msg_one=0x7f0d0144;
        public static final int item_floating_msg_two=0x7f0d0145;
        public static final int item_flow=0x7f0d0146;
        public static final int item_four_picture=0x7f0d0147;
        public static final int item_friend=0x7f0d0148;
        public static final int item_friend_normal=0x7f0d0149;
        public static final int item_frienddetail_pic=0x7f0d014a;
        public static final int item_friendnew_top=0x7f0d014b;
        public static final int item_friendtop=0x7f0d014c;
        public static final int item_friendwhite_list=0x7f0d014d;
        public static final int item_fujin=0x7f0d014e;
        public static final int item_fujin_night=0x7f0d014f;
        public static final int item_fujin_normal=0x7f0d0150;
        public static final int item_fxtop=0x7f0d0151;
        public static final int item_gift=0x7f0d0152;
        public static final int item_gift_banner=0x7f0d0153;
        public static final int item_giftrecord=0x7f0d0154;
        public static final int item_goodsdetail_tag=0x7f0d0155;
        public static final int item_goodsdetailservice=0x7f0d0156;
        public static final int item_group_home_recommend=0x7f0d0157;
        public static final int item_groupdetail=0x7f0d0158;
        public static final int item_hissencodcomment=0x7f0d0159;
        public static final int item_histopcomment=0x7f0d015a;
        public static final int item_history_top=0x7f0d015b;
        public static final int item_historydetail=0x7f0d015c;
        public static final int item_historydetail_pic=0x7f0d015d;
        public static final int item_imagecard=0x7f0d015e;
        public static final int item_imgstore=0x7f0d015f;
        public static final int item_include_emoji=0x7f0d0160;
        public static final int item_include_new_emoji=0x7f0d0161;
        public static final int item_integral_exchange=0x7f0d0162;
        public static final int item_intergra=0x7f0d0163;
        public static final int item_invite_myincome=0x7f0d0164;
        public static final int item_jfdetail_sy=0x7f0d0165;
        public static final int item_jingxuan=0x7f0d0166;
        public static final int item_job=0x7f0d0167;
        public static final int item_joln_recomment=0x7f0d0168;
        public static final int item_logoff=0x7f0d0169;
        public static final int item_main_tab=0x7f0d016a;
        public static final int item_media_tab=0x7f0d016b;
        public static final int item_message=0x7f0d016c;
        public static final int item_msg_dongtai=0x7f0d016d;
        public static final int item_msg_dongtai_other=0x7f0d016e;
        public static final int item_msg_qinmi=0x7f0d016f;
        public static final int item_msg_sharegoods=0x7f0d0170;
        public static final int item_msg_sharegoods_other=0x7f0d0171;
        public static final int item_msg_video=0x7f0d0172;
        public static final int item_msg_video_other=0x7f0d0173;
        public static final int item_my_group=0x7f0d0174;
        public static final int item_myincome=0x7f0d0175;
        public static final int item_one_picture=0x7f0d0176;
        public static final int item_one_video=0x7f0d0177;
        public static final int item_orderlist=0x7f0d0178;
        public static final int item_place_holder=0x7f0d0179;
        public static final int item_pop_recommend=0x7f0d017a;
        public static final int item_praise=0x7f0d017b;
        public static final int item_previewimg=0x7f0d017c;
        public static final int item_publich_searchtopic=0x7f0d017d;
        public static final int item_qin_mi=0x7f0d017e;
        public static final int item_recomment=0x7f0d017f;
        public static final int item_report_pic=0x7f0d0180;
        public static final int item_search=0x7f0d0181;
        public static final int item_searchlocation=0x7f0d0182;
        public static final int item_searchtopic=0x7f0d0183;
        public static final int item_selectimgs=0x7f0d0184;
        public static final int item_selectimgshitory=0x7f0d0185;
        public static final int item_sendhistorytopic=0x7f0d0186;
        public static final int item_shardown=0x7f0d0187;
        public static final int item_share_friend=0x7f0d0188;
        public static final int item_short_video_play=0x7f0d0189;
        public static final int item_sign=0x7f0d018a;
        public static final int item_signin_calder=0x7f0d018b;
        public static final int item_speedchat=0x7f0d018c;
        public static final int item_tagsearch=0x7f0d018d;
        public static final int item_three_picture=0x7f0d018e;
        public static final int item_threesix=0x7f0d018f;
        public static final int item_topic_tab=0x7f0d0190;
        public static final int item_toplist=0x7f0d0191;
        public static final int item_trends=0x7f0d0192;
        public static final int item_two_picture=0x7f0d0193;
        public static final int item_upvip_pager=0x7f0d0194;
        public static final int item_video=0x7f0d0195;
        public static final int item_viedeobuy=0x7f0d0196;
        public static final int item_viprecharge=0x7f0d0197;
        public static final int item_withdrawrecord=0x7f0d0198;
        public static final int item_yh_tag=0x7f0d0199;
        public static final int item_yjzqrecharge=0x7f0d019a;
        public static final int item_youshi_pic=0x7f0d019b;
        public static final int item_zh=0x7f0d019c;
        public static final int joln_picker=0x7f0d019d;
        public static final int joln_picker_address=0x7f0d019e;
        public static final int layout_abs_list_fragment=0x7f0d019f;
        public static final int layout_abs_list_loading_footer=0x7f0d01a0;
        public static final int layout_exo_player_controller_view=0x7f0d01b3;
        public static final int layout_exo_player_view=0x7f0d01b4;
        public static final int layout_feed_author=0x7f0d01b5;
        public static final int layout_feed_detail_bottom_interaction=0x7f0d01b6;
        public static final int layout_feed_detail_comment_dialog=0x7f0d01b7;
        public static final int layout_feed_detail_type_image=0x7f0d01b8;
        public static final int layout_feed_detail_type_video=0x7f0d01b9;
        public static final int layout_feed_detail_type_video_header=0x7f0d01ba;
        public static final int layout_feed_interaction=0x7f0d01bb;
        public static final int layout_feed_label=0x7f0d01bc;
        public static final int layout_feed_text=0x7f0d01bd;
        public static final int layout_feed_top_comment=0x7f0d01be;
        public static final int layout_feed_type_image=0x7f0d01bf;
        public static final int layout_feed_type_video=0x7f0d01c0;
        public static final int layout_fotter_loadmore=0x7f0d01c1;
        public static final int layout_fragment_category=0x7f0d01c2;
        public static final int layout_fragment_home=0x7f0d01c3;
        public static final int layout_fragment_tags=0x7f0d01c4;
        public static final int layout_fragment_user=0x7f0d01c5;
        public static final int layout_list_wrapper_player_view=0x7f0d01c6;
        public static final int layout_loading_status_view=0x7f0d01c7;
        public static final int layout_simple_customize_controller_view=0x7f0d01ca;
        public static final int layout_simple_customize_player_view=0x7f0d01cb;
        public static final int layout_tag_bottom_sheet_dialog=0x7f0d01cc;
        public static final int other_text_msg=0x7f0d0213;
        public static final int pop_audiovideo=0x7f0d0219;
        public static final int pop_authtips=0x7f0d021a;
        public static final int pop_avatar_status=0x7f0d021b;
        public static final int pop_bindalipay=0x7f0d021c;
        public static final int pop_bindrealauth=0x7f0d021d;
        public static final int pop_bottomtips=0x7f0d021e;
        public static final int pop_call_success=0x7f0d021f;
        public static final int pop_callvideo_timetips=0x7f0d0220;
        public static final int pop_campcoupon_tips=0x7f0d0221;
        public static final int pop_changewx=0x7f0d0222;
        public static final int pop_charge_common=0x7f0d0223;
        public static final int pop_chat_edit=0x7f0d0224;
        public static final int pop_chattopqinmidu=0x7f0d0225;
        public static final int pop_chatwriteoff=0x7f0d0226;
        public static final int pop_cicrletips=0x7f0d0227;
        public static final int pop_comment=0x7f0d0228;
        public static final int pop_commentkeybod=0x7f0d0229;
        public static final int pop_common=0x7f0d022a;
        public static final int pop_counttime=0x7f0d022b;
        public static final int pop_dateshardow=0x7f0d022c;
        public static final int pop_deletecomment=0x7f0d022d;
        public static final int pop_deletezh=0x7f0d022e;
        public static final int pop_dimiss_yh=0x7f0d0230;
        public static final int pop_enddatetips=0x7f0d0231;
        public static final int pop_endwaitcomment=0x7f0d0232;
        public static final int pop_endwaitdate=0x7f0d0233;
        public static final int pop_exchange_code_tip=0x7f0d0234;
        public static final int pop_friend_list=0x7f0d0235;
        public static final int pop_friendtips=0x7f0d0236;
        public static final int pop_gift=0x7f0d0237;
        public static final int pop_giftanim=0x7f0d0238;
        public static final int pop_goodsdetailtips=0x7f0d0239;
        public static final int pop_groupuser=0x7f0d023a;
        public static final int pop_groupusersetting=0x7f0d023b;
        public static final int pop_guide=0x7f0d023c;
        public static final int pop_guide_dongtai=0x7f0d023d;
        public static final int pop_his_detail=0x7f0d023e;
        public static final int pop_historydetailview=0x7f0d023f;
        public static final int pop_huodong=0x7f0d0240;
        public static final int pop_incomexchange=0x7f0d0241;
        public static final int pop_info=0x7f0d0242;
        public static final int pop_input_gift_num=0x7f0d0243;
        public static final int pop_installwidget=0x7f0d0244;
        public static final int pop_integral_to_money=0x7f0d0245;
        public static final int pop_invite_share=0x7f0d0246;
        public static final int pop_invitetips=0x7f0d0247;
        public static final int pop_inviteyh=0x7f0d0248;
        public static final int pop_inviteyh_ing=0x7f0d0249;
        public static final int pop_inviteyh_tips=0x7f0d024a;
        public static final int pop_jobfinish=0x7f0d024b;
        public static final int pop_lookbigpic=0x7f0d024c;
        public static final int pop_my=0x7f0d024e;
        public static final int pop_nameauthtips=0x7f0d024f;
        public static final int pop_oprate_success=0x7f0d0250;
        public static final int pop_ordersubmittips=0x7f0d0251;
        public static final int pop_pay=0x7f0d0252;
        public static final int pop_permisson_tips=0x7f0d0253;
        public static final int pop_personauthtips=0x7f0d0254;
        public static final int pop_persondetail=0x7f0d0255;
        public static final int pop_previewimgs=0x7f0d0256;
        public static final int pop_proxy=0x7f0d0257;
        public static final int pop_receiver_sendyh=0x7f0d0258;
        public static final int pop_receiveryh_tips=0x7f0d0259;
        public static final int pop_rechargeprice=0x7f0d025a;
        public static final int pop_recommendpicview=0x7f0d025b;
        public static final int pop_report=0x7f0d025c;
        public static final int pop_reportblack=0x7f0d025d;
        public static final int pop_reportreason=0x7f0d025e;
        public static final int pop_sendhistory=0x7f0d025f;
        public static final int pop_sendpicview=0x7f0d0260;
        public static final int pop_sendyh=0x7f0d0261;
        public static final int pop_settingzh=0x7f0d0262;
        public static final int pop_share=0x7f0d0263;
        public static final int pop_share_history=0x7f0d0264;
        public static final int pop_signin=0x7f0d0265;
        public static final int pop_signinsuccess=0x7f0d0266;
        public static final int pop_singletips=0x7f0d0267;
        public static final int pop_submitxueli=0x7f0d0268;
        public static final int pop_systemtips=0x7f0d0269;
        public static final int pop_threesix=0x7f0d026a;
        public static final int pop_unfrienddelete=0x7f0d026b;
        public static final int pop_unlock_newfriend=0x7f0d026c;
        public static final int pop_up_qin_mi=0x7f0d026d;
        public static final int pop_updateapp=0x7f0d026e;
        public static final int pop_uppair=0x7f0d026f;
        public static final int pop_upvip_lianxu=0x7f0d0270;
        public static final int pop_upvip_tips=0x7f0d0271;
        public static final int pop_user_info=0x7f0d0272;
        public static final int pop_video_list=0x7f0d0273;
        public static final int pop_video_pay=0x7f0d0274;
        public static final int pop_video_state=0x7f0d0275;
        public static final int pop_videoplayer=0x7f0d0276;
        public static final int pop_viprecharge=0x7f0d0277;
        public static final int pop_wallettips=0x7f0d0278;
        public static final int pop_webview=0x7f0d0279;
        public static final int pop_withdrawinput=0x7f0d027a;
        public static final int pop_writeoff_tips=0x7f0d027b;
        public static final int pop_xzbrecharge=0x7f0d027c;
        public static final int pop_yjzq_fdback=0x7f0d027d;
        public static final int pop_yjzq_rechager=0x7f0d027e;
        public static final int pop_yjzq_successs=0x7f0d027f;
        public static final int pop_yjzq_tips=0x7f0d0280;
        public static final int recomment_uesr_content=0x7f0d02a0;
        public static final int recomment_uesr_history=0x7f0d02a1;
        public static final int recomment_uesr_info_lable=0x7f0d02a2;
        public static final int super_short_video_view=0x7f0d02a8;
        public static final int superplayer_vod_portrait_play_fullscreen=0x7f0d02b9;
        public static final int superplayer_vod_portrait_view=0x7f0d02ba;
        public static final int superplayer_vod_view=0x7f0d02bc;
        public static final int test_msg=0x7f0d02bf;
        public static final int two_text=0x7f0d02c5;
        public static final int unlock_jingxuan=0x7f0d02d0;
        public static final int view_audio_call_float=0x7f0d02d2;
        public static final int view_circle_refresh=0x7f0d02d3;
        public static final int view_floating=0x7f0d02d5;
        public static final int view_floating_msg=0x7f0d02d6;
        public static final int view_my_header=0x7f0d02d7;
        public static final int view_scroll_progress=0x7f0d02d8;
        public static final int view_sex_choose=0x7f0d02d9;
        public static final int view_stub_user_logout=0x7f0d02da;
        public static final int view_video_call_float=0x7f0d02db;
        public static final int view_video_info=0x7f0d02dc;
        public static final int widget_content=0x7f0d02e3;

        private layout() {}
        public static final int layout_mine_auth=0x7f0d02e4;
        public static final int yjs_ps_image_folder=0x7f0d02e5;
        public static final int yjs_ps_item_folder=0x7f0d02e6;
        public static final int yjs_ps_item_picture=0x7f0d02e7;
        public static final int yjs_ps_pre_picture=0x7f0d02e8;
        public static final int yjs_ps_select=0x7f0d02e9;
    }
    public static final class mipmap {
        public static final int add_pic = 0x7f100000;
        public static final int address = 0x7f100001;
        public static final int address_1 = 0x7f100002;
        public static final int address_white = 0x7f100003;
        public static final int audio = 0x7f100004;
        public static final int audioc = 0x7f100005;
        public static final int auth01 = 0x7f100006;
        public static final int back = 0x7f100007;
        public static final int back_black = 0x7f100008;
        public static final int bg_add_friend = 0x7f100009;
        public static final int bg_add_friend_share = 0x7f10000a;
        public static final int bg_aduiosign = 0x7f10000b;
        public static final int bg_audio = 0x7f10000c;
        public static final int bg_audio_left = 0x7f10000d;
        public static final int bg_audio_right = 0x7f10000e;
        public static final int bg_bottom_jb = 0x7f10000f;
        public static final int bg_buysearch_empty = 0x7f100010;
        public static final int bg_calder = 0x7f100011;
        public static final int bg_callvideo = 0x7f100012;
        public static final int bg_cancel_yy = 0x7f100013;
        public static final int bg_circile = 0x7f100014;
        public static final int bg_coupon = 0x7f100015;
        public static final int bg_dm_bottom = 0x7f100016;
        public static final int bg_dm_middle = 0x7f100017;
        public static final int bg_dm_top = 0x7f100018;
        public static final int bg_empty_search = 0x7f100019;
        public static final int bg_fly_tips = 0x7f10001a;
        public static final int bg_fujinempty = 0x7f10001b;
        public static final int bg_groupdetail = 0x7f10001c;
        public static final int bg_invate = 0x7f10001d;
        public static final int bg_invite_left = 0x7f10001e;
        public static final int bg_invite_msg = 0x7f10001f;
        public static final int bg_invite_right = 0x7f100020;
        public static final int bg_invite_sharebg = 0x7f100021;
        public static final int bg_invite_tips = 0x7f100022;
        public static final int bg_jobfinish = 0x7f100023;
        public static final int bg_left_floating = 0x7f100024;
        public static final int bg_message_top = 0x7f100025;
        public static final int bg_mine_top = 0x7f100026;
        public static final int bg_mine_topwallet = 0x7f100027;
        public static final int bg_mywallet_tips = 0x7f100028;
        public static final int bg_new_party = 0x7f100029;
        public static final int bg_night_empty_line = 0x7f10002a;
        public static final int bg_no_comment = 0x7f10002b;
        public static final int bg_onekeyauth = 0x7f10002c;
        public static final int bg_quanzi_top = 0x7f10002d;
        public static final int bg_right_floating = 0x7f10002e;
        public static final int bg_sd = 0x7f10002f;
        public static final int bg_select_five = 0x7f100030;
        public static final int bg_select_four = 0x7f100031;
        public static final int bg_select_one = 0x7f100032;
        public static final int bg_select_three = 0x7f100033;
        public static final int bg_select_two = 0x7f100034;
        public static final int bg_selectpay = 0x7f100035;
        public static final int bg_shardown = 0x7f100036;
        public static final int bg_shardown_bottom = 0x7f100037;
        public static final int bg_shardown_jt = 0x7f100038;
        public static final int bg_signin_title = 0x7f100039;
        public static final int bg_tab_line = 0x7f10003a;
        public static final int bg_tg_four = 0x7f10003b;
        public static final int bg_tg_one = 0x7f10003c;
        public static final int bg_tg_three = 0x7f10003d;
        public static final int bg_tg_two = 0x7f10003e;
        public static final int bg_todayyy = 0x7f10003f;
        public static final int bg_top_et = 0x7f100040;
        public static final int bg_topic = 0x7f100041;
        public static final int bg_topic_title = 0x7f100042;
        public static final int bg_upvip = 0x7f100043;
        public static final int bg_video_tips = 0x7f100044;
        public static final int bg_videobuy_empty = 0x7f100045;
        public static final int bg_videoready_tips = 0x7f100046;
        public static final int bg_voice_gray = 0x7f100047;
        public static final int bg_xuxian = 0x7f100048;
        public static final int bg_yhing = 0x7f100049;
        public static final int black_back = 0x7f10004a;
        public static final int black_more = 0x7f10004b;
        public static final int boy = 0x7f10004c;
        public static final int c_money = 0x7f10004d;
        public static final int calaner = 0x7f10004e;
        public static final int call_friend = 0x7f10004f;
        public static final int call_success = 0x7f100050;
        public static final int caocong = 0x7f100051;
        public static final int card_boy_picture_default = 0x7f100052;
        public static final int card_girl_picture_default = 0x7f100053;
        public static final int card_icon = 0x7f100054;
        public static final int chat_emoj = 0x7f100055;
        public static final int chat_emojy_bg = 0x7f100056;
        public static final int chat_gift = 0x7f100057;
        public static final int chat_img = 0x7f100058;
        public static final int chat_phone = 0x7f100059;
        public static final int chat_tuijian = 0x7f10005a;
        public static final int chat_ye_bg = 0x7f10005b;
        public static final int cicle_off = 0x7f10005c;
        public static final int circle = 0x7f10005d;
        public static final int circle1 = 0x7f10005e;
        public static final int circle11 = 0x7f10005f;
        public static final int circle2 = 0x7f100060;
        public static final int circle22 = 0x7f100061;
        public static final int circle3 = 0x7f100062;
        public static final int circle33 = 0x7f100063;
        public static final int circle_bg = 0x7f100064;
        public static final int circle_c = 0x7f100065;
        public static final int circle_chat = 0x7f100066;
        public static final int circle_chat_top = 0x7f100067;
        public static final int circle_dadcd0 = 0x7f100068;
        public static final int circle_dashan = 0x7f100069;
        public static final int circle_find_1 = 0x7f10006a;
        public static final int circle_find_2 = 0x7f10006b;
        public static final int circle_help = 0x7f10006c;
        public static final int circle_hi = 0x7f10006d;
        public static final int circle_music = 0x7f10006e;
        public static final int circle_my_off = 0x7f10006f;
        public static final int circle_my_on = 0x7f100070;
        public static final int circle_night_bg = 0x7f100071;
        public static final int circle_private = 0x7f100072;
        public static final int circle_refresh = 0x7f100073;
        public static final int circle_set = 0x7f100074;
        public static final int close_white = 0x7f100075;
        public static final int code_sms = 0x7f100076;
        public static final int comment_emtpy = 0x7f100079;
        public static final int complete_upload = 0x7f10007a;
        public static final int data_loading = 0x7f10007b;
        public static final int date_begin_bg = 0x7f10007c;
        public static final int date_go = 0x7f10007d;
        public static final int date_in = 0x7f10007e;
        public static final int date_ing = 0x7f10007f;
        public static final int date_no = 0x7f100080;
        public static final int default_boy = 0x7f100081;
        public static final int default_girl = 0x7f100082;
        public static final int delete = 0x7f100083;
        public static final int dialog_bg = 0x7f100084;
        public static final int dialog_close = 0x7f100085;
        public static final int dialog_text = 0x7f100087;
        public static final int do_what = 0x7f100088;
        public static final int emoji_1 = 0x7f1000a7;
        public static final int emoji_10 = 0x7f1000a8;
        public static final int emoji_100 = 0x7f1000a9;
        public static final int emoji_101 = 0x7f1000aa;
        public static final int emoji_102 = 0x7f1000ab;
        public static final int emoji_103 = 0x7f1000ac;
        public static final int emoji_104 = 0x7f1000ad;
        public static final int emoji_105 = 0x7f1000ae;
        public static final int emoji_106 = 0x7f1000af;
        public static final int emoji_107 = 0x7f1000b0;
        public static final int emoji_108 = 0x7f1000b1;
        public static final int emoji_109 = 0x7f1000b2;
        public static final int emoji_11 = 0x7f1000b3;
        public static final int emoji_110 = 0x7f1000b4;
        public static final int emoji_111 = 0x7f1000b5;
        public static final int emoji_112 = 0x7f1000b6;
        public static final int emoji_113 = 0x7f1000b7;
        public static final int emoji_114 = 0x7f1000b8;
        public static final int emoji_115 = 0x7f1000b9;
        public static final int emoji_116 = 0x7f1000ba;
        public static final int emoji_117 = 0x7f1000bb;
        public static final int emoji_118 = 0x7f1000bc;
        public static final int emoji_119 = 0x7f1000bd;
        public static final int emoji_12 = 0x7f1000be;
        public static final int emoji_120 = 0x7f1000bf;
        public static final int emoji_121 = 0x7f1000c0;
        public static final int emoji_122 = 0x7f1000c1;
        public static final int emoji_123 = 0x7f1000c2;
        public static final int emoji_124 = 0x7f1000c3;
        public static final int emoji_125 = 0x7f1000c4;
        public static final int emoji_126 = 0x7f1000c5;
        public static final int emoji_127 = 0x7f1000c6;
        public static final int emoji_128 = 0x7f1000c7;
        public static final int emoji_129 = 0x7f1000c8;
        public static final int emoji_13 = 0x7f1000c9;
        public static final int emoji_14 = 0x7f1000ca;
        public static final int emoji_15 = 0x7f1000cb;
        public static final int emoji_16 = 0x7f1000cc;
        public static final int emoji_17 = 0x7f1000cd;
        public static final int emoji_18 = 0x7f1000ce;
        public static final int emoji_19 = 0x7f1000cf;
        public static final int emoji_2 = 0x7f1000d0;
        public static final int emoji_20 = 0x7f1000d1;
        public static final int emoji_21 = 0x7f1000d2;
        public static final int emoji_22 = 0x7f1000d3;
        public static final int emoji_23 = 0x7f1000d4;
        public static final int emoji_24 = 0x7f1000d5;
        public static final int emoji_25 = 0x7f1000d6;
        public static final int emoji_26 = 0x7f1000d7;
        public static final int emoji_27 = 0x7f1000d8;
        public static final int emoji_28 = 0x7f1000d9;
        public static final int emoji_29 = 0x7f1000da;
        public static final int emoji_3 = 0x7f1000db;
        public static final int emoji_30 = 0x7f1000dc;
        public static final int emoji_31 = 0x7f1000dd;
        public static final int emoji_32 = 0x7f1000de;
        public static final int emoji_33 = 0x7f1000df;
        public static final int emoji_34 = 0x7f1000e0;
        public static final int emoji_35 = 0x7f1000e1;
        public static final int emoji_36 = 0x7f1000e2;
        public static final int emoji_37 = 0x7f1000e3;
        public static final int emoji_38 = 0x7f1000e4;
        public static final int emoji_39 = 0x7f1000e5;
        public static final int emoji_4 = 0x7f1000e6;
        public static final int emoji_40 = 0x7f1000e7;
        public static final int emoji_41 = 0x7f1000e8;
        public static final int emoji_42 = 0x7f1000e9;
        public static final int emoji_43 = 0x7f1000ea;
        public static final int emoji_44 = 0x7f1000eb;
        public static final int emoji_45 = 0x7f1000ec;
        public static final int emoji_46 = 0x7f1000ed;
        public static final int emoji_47 = 0x7f1000ee;
        public static final int emoji_48 = 0x7f1000ef;
        public static final int emoji_49 = 0x7f1000f0;
        public static final int emoji_5 = 0x7f1000f1;
        public static final int emoji_50 = 0x7f1000f2;
        public static final int emoji_51 = 0x7f1000f3;
        public static final int emoji_52 = 0x7f1000f4;
        public static final int emoji_53 = 0x7f1000f5;
        public static final int emoji_54 = 0x7f1000f6;
        public static final int emoji_55 = 0x7f1000f7;
        public static final int emoji_56 = 0x7f1000f8;
        public static final int emoji_57 = 0x7f1000f9;
        public static final int emoji_58 = 0x7f1000fa;
        public static final int emoji_59 = 0x7f1000fb;
        public static final int emoji_6 = 0x7f1000fc;
        public static final int emoji_60 = 0x7f1000fd;
        public static final int emoji_61 = 0x7f1000fe;
        public static final int emoji_62 = 0x7f1000ff;
        public static final int emoji_63 = 0x7f100100;
        public static final int emoji_64 = 0x7f100101;
        public static final int emoji_65 = 0x7f100102;
        public static final int emoji_66 = 0x7f100103;
        public static final int emoji_67 = 0x7f100104;
        public static final int emoji_68 = 0x7f100105;
        public static final int emoji_69 = 0x7f100106;
        public static final int emoji_7 = 0x7f100107;
        public static final int emoji_70 = 0x7f100108;
        public static final int emoji_71 = 0x7f100109;
        public static final int emoji_72 = 0x7f10010a;
        public static final int emoji_73 = 0x7f10010b;
        public static final int emoji_74 = 0x7f10010c;
        public static final int emoji_75 = 0x7f10010d;
        public static final int emoji_76 = 0x7f10010e;
        public static final int emoji_77 = 0x7f10010f;
        public static final int emoji_78 = 0x7f100110;
        public static final int emoji_79 = 0x7f100111;
        public static final int emoji_8 = 0x7f100112;
        public static final int emoji_80 = 0x7f100113;
        public static final int emoji_81 = 0x7f100114;
        public static final int emoji_82 = 0x7f100115;
        public static final int emoji_83 = 0x7f100116;
        public static final int emoji_84 = 0x7f100117;
        public static final int emoji_85 = 0x7f100118;
        public static final int emoji_86 = 0x7f100119;
        public static final int emoji_87 = 0x7f10011a;
        public static final int emoji_88 = 0x7f10011b;
        public static final int emoji_89 = 0x7f10011c;
        public static final int emoji_9 = 0x7f10011d;
        public static final int emoji_90 = 0x7f10011e;
        public static final int emoji_91 = 0x7f10011f;
        public static final int emoji_92 = 0x7f100120;
        public static final int emoji_93 = 0x7f100121;
        public static final int emoji_94 = 0x7f100122;
        public static final int emoji_95 = 0x7f100123;
        public static final int emoji_96 = 0x7f100124;
        public static final int emoji_97 = 0x7f100125;
        public static final int emoji_98 = 0x7f100126;
        public static final int emoji_99 = 0x7f100127;
        public static final int emtpy_dzsearch = 0x7f100128;
        public static final int exchange_code = 0x7f100129;
        public static final int eye = 0x7f10012a;
        public static final int file = 0x7f10012b;
        public static final int first_chat = 0x7f10012c;
        public static final int friend_is_empty = 0x7f10012d;
        public static final int gift_flower = 0x7f10012e;
        public static final int gift_more_dialog = 0x7f10012f;
        public static final int girl = 0x7f100130;
        public static final int go = 0x7f100131;
        public static final int go_fly = 0x7f100132;
        public static final int green_line = 0x7f100133;
        public static final int guide_five = 0x7f100134;
        public static final int guide_four = 0x7f100135;
        public static final int guide_one = 0x7f100136;
        public static final int guide_three = 0x7f100137;
        public static final int head = 0x7f100138;
        public static final int heart = 0x7f100139;
        public static final int heart_red = 0x7f10013a;
        public static final int hint_add_friend_empty = 0x7f10013b;
        public static final int his_line = 0x7f10013c;
        public static final int history_comment = 0x7f10013d;
        public static final int history_like_default = 0x7f10013e;
        public static final int history_picture_default = 0x7f10013f;
        public static final int history_share = 0x7f100140;
        public static final int history_video_play = 0x7f100141;
        public static final int home_back = 0x7f100142;
        public static final int home_bottom_bg = 0x7f100143;
        public static final int home_education_auth = 0x7f100144;
        public static final int home_education_auth_gray = 0x7f100145;
        public static final int home_name_auth = 0x7f100146;
        public static final int home_name_auth_gray = 0x7f100147;
        public static final int home_person_auth_gray = 0x7f100148;
        public static final int home_phone_auth = 0x7f100149;
        public static final int home_select = 0x7f10014a;
        public static final int home_top_bg = 0x7f10014b;
        public static final int home_voice_pause = 0x7f10014c;
        public static final int ic_back = 0x7f10014d;
        public static final int ic_launcher = 0x7f10014e;
        public static final int ic_launcher_round = 0x7f10014f;
        public static final int ico_xl_default = 0x7f100153;
        public static final int icon = 0x7f100154;
        public static final int icon_address_gray = 0x7f100155;
        public static final int icon_agree_default = 0x7f100156;
        public static final int icon_agree_select = 0x7f100157;
        public static final int icon_alipay = 0x7f100158;
        public static final int icon_audio_call = 0x7f100159;
        public static final int icon_audio_connnect = 0x7f10015a;
        public static final int icon_audiosign = 0x7f10015b;
        public static final int icon_auth_accept = 0x7f10015c;
        public static final int icon_auth_check = 0x7f10015d;
        public static final int icon_auth_default = 0x7f10015e;
        public static final int icon_auth_left = 0x7f10015f;
        public static final int icon_auth_name = 0x7f100160;
        public static final int icon_auth_name_head = 0x7f100161;
        public static final int icon_auth_person = 0x7f100162;
        public static final int icon_auth_person_head = 0x7f100163;
        public static final int icon_auth_person_year = 0x7f100164;
        public static final int icon_auth_phone = 0x7f100165;
        public static final int icon_auth_recet = 0x7f100166;
        public static final int icon_auth_voice = 0x7f100167;
        public static final int icon_auth_xueli = 0x7f100168;
        public static final int icon_auth_xueli_head = 0x7f100169;
        public static final int icon_avatar_error = 0x7f10016a;
        public static final int icon_avatar_ing = 0x7f10016b;
        public static final int icon_avatar_upload = 0x7f10016c;
        public static final int icon_black_back = 0x7f10016d;
        public static final int icon_black_more = 0x7f10016e;
        public static final int icon_black_right = 0x7f10016f;
        public static final int icon_black_search = 0x7f100170;
        public static final int icon_callvideo_end = 0x7f100171;
        public static final int icon_callvideo_nomoney = 0x7f100172;
        public static final int icon_callvideo_tips = 0x7f100173;
        public static final int icon_camera = 0x7f100174;
        public static final int icon_chat_black = 0x7f100175;
        public static final int icon_chat_call = 0x7f100176;
        public static final int icon_chat_close = 0x7f100177;
        public static final int icon_chat_emoji = 0x7f100178;
        public static final int icon_chat_gift = 0x7f100179;
        public static final int icon_chat_img = 0x7f10017a;
        public static final int icon_chat_more = 0x7f10017b;
        public static final int icon_chat_priview_close = 0x7f10017c;
        public static final int icon_chat_unbind = 0x7f10017d;
        public static final int icon_chat_update = 0x7f10017e;
        public static final int icon_chat_xzb = 0x7f10017f;
        public static final int icon_chatreport = 0x7f100180;
        public static final int icon_check_default = 0x7f100181;
        public static final int icon_check_select = 0x7f100182;
        public static final int icon_circle_more = 0x7f100183;
        public static final int icon_comment_down = 0x7f100184;
        public static final int icon_comment_emoji = 0x7f100185;
        public static final int icon_comment_keybord = 0x7f100186;
        public static final int icon_comment_up = 0x7f100187;
        public static final int icon_confim_logoff = 0x7f100188;
        public static final int icon_coupon = 0x7f100189;
        public static final int icon_crop = 0x7f10018a;
        public static final int icon_cuo = 0x7f10018b;
        public static final int icon_dashan = 0x7f10018c;
        public static final int icon_delete_img = 0x7f10018d;
        public static final int icon_dhsuccess = 0x7f10018e;
        public static final int icon_down_pic = 0x7f10018f;
        public static final int icon_download = 0x7f100190;
        public static final int icon_drink = 0x7f100191;
        public static final int icon_dt_chat = 0x7f100192;
        public static final int icon_dt_hi = 0x7f100193;
        public static final int icon_dui = 0x7f100194;
        public static final int icon_dz_hg = 0x7f100195;
        public static final int icon_dzsearch = 0x7f100196;
        public static final int icon_edit_camera_default = 0x7f100197;
        public static final int icon_edit_camera_select = 0x7f100198;
        public static final int icon_edit_my = 0x7f100199;
        public static final int icon_editvideo = 0x7f10019a;
        public static final int icon_endwaitdate = 0x7f10019b;
        public static final int icon_exchange_code_bg = 0x7f10019c;
        public static final int icon_filter_location = 0x7f10019d;
        public static final int icon_filter_reset = 0x7f10019e;
        public static final int icon_fire = 0x7f10019f;
        public static final int icon_flower = 0x7f1001a0;
        public static final int icon_freiendrequest = 0x7f1001a1;
        public static final int icon_friend_switch = 0x7f1001a2;
        public static final int icon_full_screen = 0x7f1001a3;
        public static final int icon_fx = 0x7f1001a4;
        public static final int icon_fx_default = 0x7f1001a5;
        public static final int icon_fx_select = 0x7f1001a6;
        public static final int icon_gantanhao = 0x7f1001a7;
        public static final int icon_gender_boy = 0x7f1001a8;
        public static final int icon_gender_girl = 0x7f1001a9;
        public static final int icon_gift_operate = 0x7f1001aa;
        public static final int icon_gift_right = 0x7f1001ab;
        public static final int icon_gold = 0x7f1001ac;
        public static final int icon_goodsdetail_back = 0x7f1001ad;
        public static final int icon_goodsdetail_share = 0x7f1001ae;
        public static final int icon_gray_camera = 0x7f1001af;
        public static final int icon_gray_gantan = 0x7f1001b0;
        public static final int icon_gray_locaiton = 0x7f1001b1;
        public static final int icon_grayright = 0x7f1001b2;
        public static final int icon_graysearch = 0x7f1001b3;
        public static final int icon_green_audio_call = 0x7f1001b4;

        public static final int testimg=2131755842;
        public static final int trends_empty=2131755843;
        public static final int upvip_gourpone=2131755844;
        public static final int upvip_group_eight=2131755845;
        public static final int upvip_group_five=2131755846;
        public static final int upvip_group_four=2131755847;
        public static final int upvip_group_seven=2131755848;
        public static final int upvip_group_six=2131755849;
        public static final int upvip_group_three=2131755850;
        public static final int user_state_ban=2131755851;
        public static final int vector=2131755852;
        public static final int video=2131755853;
        public static final int video_pay_bg=2131755854;
        public static final int videoc=2131755855;
        public static final int vip_0_off=2131755856;
        public static final int vip_0_on=2131755857;
        public static final int vip_1_off=2131755858;
        public static final int vip_1_on=2131755859;
        public static final int vip_2_off=2131755860;
        public static final int vip_2_on=2131755861;
        public static final int vip_bg=2131755862;
        public static final int vip_detail=2131755863;
        public static final int vip_icon=2131755864;
        public static final int voice_bg=2131755865;
        public static final int voice_black_bg=2131755866;
        public static final int wallet=2131755867;
        public static final int wallet1=2131755868;
        public static final int wallet2=2131755869;
        public static final int wallet3=2131755870;
        public static final int wallet4=2131755871;
        public static final int wallet5=2131755872;
        public static final int wallet6=2131755873;
        public static final int waving_hand=2131755874;
        public static final int wechat_ff=2131755875;
        public static final int wechat_ff_new=2131755876;
        public static final int white_gradient_bg=2131755877;
        public static final int white_place=2131755878;
        public static final int xuxian=2131755879;
        public static final int yh_tj=2131755880;
        public static final int zhangpeng=2131755888;

        private mipmap() {}
        public static final int icon_add_friend_pause=0x7f100371;
        public static final int icon_add_friend_play=0x7f100372;
        public static final int icon_green_auth=0x7f100373;
        public static final int icon_help_circle=0x7f100374;
        public static final int icon_history_hi=0x7f100375;
        public static final int icon_history_likedefault=0x7f100376;
        public static final int icon_history_sixin=0x7f100377;
        public static final int icon_index=0x7f100378;
        public static final int icon_jiaoyou=0x7f100379;
        public static final int icon_job_can=0x7f10037a;
        public static final int icon_job_finish=0x7f10037b;
        public static final int icon_job_ing=0x7f10037c;
        public static final int icon_jt_down=0x7f10037d;
        public static final int icon_jt_up=0x7f10037e;
        public static final int icon_jx_dz=0x7f10037f;
        public static final int icon_jx_wx=0x7f100380;
        public static final int icon_keybody=0x7f100381;
        public static final int icon_keybody_emoji=0x7f100382;
        public static final int icon_lihua=0x7f100383;
        public static final int icon_like_default=0x7f100384;
        public static final int icon_like_select=0x7f100385;
        public static final int icon_location_default=0x7f100386;
        public static final int icon_location_search=0x7f100387;
        public static final int icon_location_select=0x7f100388;
        public static final int icon_login_pig=0x7f100389;
        public static final int icon_logoff_default=0x7f10038a;
        public static final int icon_logoff_select=0x7f10038b;
        public static final int icon_message_select=0x7f10038c;
        public static final int icon_mic_close=0x7f10038d;
        public static final int icon_mic_open=0x7f10038e;
        public static final int icon_mine_avatar_error=0x7f10038f;
        public static final int icon_mine_avatar_ing=0x7f100390;
        public static final int icon_mine_select=0x7f100391;
        public static final int icon_minevideoplay=0x7f100392;
        public static final int icon_mycoupon=0x7f100393;
        public static final int icon_new_like_default=0x7f100394;
        public static final int icon_new_realauth=0x7f100395;
        public static final int icon_new_shimingauth=0x7f100396;
        public static final int icon_new_xueliauth=0x7f100397;
        public static final int icon_newplay=0x7f100398;
        public static final int icon_open_camera=0x7f100399;
        public static final int icon_personauth_boy=0x7f10039a;
        public static final int icon_personauth_girl=0x7f10039b;
        public static final int icon_personauth_ing=0x7f10039c;
        public static final int icon_personauth_small_boy=0x7f10039d;
        public static final int icon_personauth_small_girl=0x7f10039e;
        public static final int icon_personfail_shoushi=0x7f10039f;
        public static final int icon_pic_add=0x7f1003a0;
        public static final int icon_pig=0x7f1003a1;
        public static final int icon_preview_default=0x7f1003a2;
        public static final int icon_preview_select=0x7f1003a3;
        public static final int icon_publish_topic=0x7f1003a4;
        public static final int icon_rankone=0x7f1003a5;
        public static final int icon_rankthree=0x7f1003a6;
        public static final int icon_ranktwo=0x7f1003a7;
        public static final int icon_run=0x7f1003a8;
        public static final int icon_school_left=0x7f1003a9;
        public static final int icon_school_right=0x7f1003aa;
        public static final int icon_sendgift_right=0x7f1003ab;
        public static final int icon_signin_check_default=0x7f1003ac;
        public static final int icon_signin_check_select=0x7f1003ad;
        public static final int icon_sound_default=0x7f1003ae;
        public static final int icon_sound_play=0x7f1003af;
        public static final int icon_sppedchat_close=0x7f1003b0;
        public static final int icon_sppedchat_refresh=0x7f1003b1;
        public static final int icon_startrequest_agree=0x7f1003b2;
        public static final int icon_startrequest_dis=0x7f1003b3;
        public static final int icon_startrequest_ing=0x7f1003b4;
        public static final int icon_startrequest_shiming=0x7f1003b5;
        public static final int icon_tgsy=0x7f1003b6;
        public static final int icon_uploadavatar_empty=0x7f1003b7;
        public static final int icon_videoplay=0x7f1003b8;
        public static final int icon_vip_show=0x7f1003b9;
        public static final int icon_volum_close=0x7f1003ba;
        public static final int icon_volum_select=0x7f1003bb;
        public static final int icon_wallet_video=0x7f1003bc;
        public static final int icon_xl_select_down=0x7f1003bd;
        public static final int icon_xl_select_up=0x7f1003be;
        public static final int icon_yjzq_like=0x7f1003bf;
        public static final int info4=0x7f1003c0;
        public static final int info6=0x7f1003c1;
        public static final int info_constellation=0x7f1003c2;
        public static final int info_edit=0x7f1003c3;
        public static final int info_height=0x7f1003c4;
        public static final int info_hometown=0x7f1003c5;
        public static final int info_weight=0x7f1003c6;
        public static final int interest_close=0x7f1003c7;
        public static final int into_gray=0x7f1003c8;
        public static final int invite=0x7f1003c9;
        public static final int like_empty=0x7f1003ca;
        public static final int like_off=0x7f1003cb;
        public static final int like_on=0x7f1003cc;
        public static final int line_off=0x7f1003cd;
        public static final int line_on=0x7f1003ce;
        public static final int logo_c_48=0x7f1003cf;
        public static final int logout=0x7f1003d0;
        public static final int message=0x7f1003d1;
        public static final int message_empty=0x7f1003d2;
        public static final int message_kaisudansahn=0x7f1003d3;
        public static final int message_like=0x7f1003d4;
        public static final int message_notify=0x7f1003d5;
        public static final int message_off=0x7f1003d6;
        public static final int message_top=0x7f1003d7;
        public static final int message_tuijianziji=0x7f1003d8;
        public static final int mine=0x7f1003d9;
        public static final int mine_add=0x7f1003da;
        public static final int mine_back=0x7f1003db;
        public static final int mine_off=0x7f1003dc;
        public static final int more_friends=0x7f1003dd;
        public static final int much_chat=0x7f1003de;
        public static final int network_connect_error=0x7f1003df;
        public static final int newer_offline=0x7f1003e0;
        public static final int newer_online=0x7f1003e1;
        public static final int niao=0x7f1003e2;
        public static final int nono=0x7f1003e3;
        public static final int on=0x7f1003e4;
        public static final int p_boy=0x7f1003e5;
        public static final int p_girl=0x7f1003e6;
        public static final int praise_empty=0x7f1003e7;
        public static final int qin_mi_pop_bg=0x7f1003e8;
        public static final int qin_mi_pop_bg_long=0x7f1003e9;
        public static final int qin_mi_progress=0x7f1003ea;
        public static final int qin_mi_progress_long=0x7f1003eb;
        public static final int re_chat=0x7f1003ec;
        public static final int re_wechat=0x7f1003ed;
        public static final int recommend=0x7f1003ee;
        public static final int recommend_in=0x7f1003ef;
        public static final int recommend_off=0x7f1003f0;
        public static final int recommend_off_off=0x7f1003f1;
        public static final int recommond_empty=0x7f1003f2;
        public static final int record_voice=0x7f1003f3;
        public static final int reserva_flower=0x7f1003f4;
        public static final int save_qrcode_bg=0x7f1003f5;
        public static final int seeme_empty=0x7f1003f6;
        public static final int select_empty=0x7f1003f7;
        public static final int select_in=0x7f1003f8;
        public static final int select_off=0x7f1003f9;
        public static final int set=0x7f1003fa;
        public static final int signin_success=0x7f1003fb;
        public static final int sound_play=0x7f1003fc;
        public static final int success_flower=0x7f1003fd;
        public static final int super_like=0x7f1003fe;
        public static final int taiyang=0x7f1003ff;
        public static final int telling_floating=0x7f100400;
        public static final int yjs_ps_check_select=0x7f100401;
        public static final int yjs_ps_cj=0x7f100402;
        public static final int yjs_ps_close_white=0x7f100403;
        public static final int yjs_ps_down=0x7f100404;
        public static final int yjs_ps_eye=0x7f100405;
        public static final int yjs_ps_yt_select=0x7f100406;
        public static final int yjs_ps_yt_select_un=0x7f100407;
    }
    public static final class navigation {
        public static final int nav_graph=2131820544;

        private navigation() {}
    }
    public static final class string {

        public static final int about_ta=2132017466;
        public static final int abs_list_header_footer_loading_text=2132017467;
        public static final int abs_list_header_footer_retry_text=2132017468;
        public static final int abs_list_interaction_comment_text=2132017469;
        public static final int abs_list_interaction_diss_text=2132017470;
        public static final int abs_list_interaction_like_text=2132017471;
        public static final int abs_list_interaction_share_text=2132017472;
        public static final int abs_list_loading_footer_error=2132017473;
        public static final int abs_list_loading_footer_loading=2132017474;
        public static final int account_sace=2132017475;
        public static final int agree=2132017476;
        public static final int agree_invite=2132017477;
        public static final int any_nick=2132017482;
        public static final int app_name=2132017484;
        public static final int auth_info=2132017500;
        public static final int author=2132017501;
        public static final int basic_info=2132017509;
        public static final int boy=2132017520;
        public static final int camp_yuyuetips=2132017537;
        public static final int cancel=2132017538;
        public static final int capture_permission_message=2132017539;
        public static final int capture_permission_no=2132017540;
        public static final int capture_permission_ok=2132017541;
        public static final int capture_tips=2132017542;
        public static final int capture_tips_stop_recording=2132017543;
        public static final int capture_tips_take_picture=2132017544;
        public static final int change_wechat=2132017546;
        public static final int collect=2132017558;
        public static final int comment_hint=2132017559;
        public static final int comment_publish_fail=2132017560;
        public static final int comment_send_text=2132017561;
        public static final int complete_info=2132017565;
        public static final int confirm=2132017566;
        public static final int custom_slogan=2132017574;
        public static final int custom_title=2132017575;
        public static final int custom_toast=2132017576;
        public static final int dimissyh_tips=2132017597;
        public static final int fans_count=2132017809;
        public static final int feed_comment=2132017810;
        public static final int feed_comment_empty=2132017811;
        public static final int feed_detail_hint=2132017812;
        public static final int feed_detail_type_image_title=2132017813;
        public static final int feed_detil_hint=2132017814;
        public static final int feed_publish_ing=2132017815;
        public static final int feed_publisj_success=2132017816;
        public static final int file_upload_cover_fail=2132017821;
        public static final int file_upload_failed=2132017822;
        public static final int file_upload_generate_cover_fail=2132017823;
        public static final int file_upload_original_fail=2132017824;
        public static final int follow_count=2132017825;
        public static final int fragment_my_comment=2132017826;
        public static final int fragment_my_favorite=2132017827;
        public static final int fragment_my_feed=2132017828;
        public static final int fragment_my_history=2132017829;
        public static final int fragment_my_logout=2132017830;
        public static final int fragment_my_logout_cancel=2132017831;
        public static final int fragment_my_logout_ok=2132017832;
        public static final int get_sms_code=2132017834;
        public static final int gift_changew=2132017835;
        public static final int girl=2132017836;
        public static final int go_send_history=2132017837;
        public static final int group_label=2132017842;
        public static final int has_collect=2132017847;
        public static final int has_follow=2132017848;
        public static final int hint_user_ban=2132017851;
        public static final int hint_user_logout=2132017852;
        public static final int interest=2132017875;
        public static final int interest_like=2132017876;
        public static final int interest_tip=2132017877;
        public static final int invite_receive_tips=2132017878;
        public static final int invite_send_tips=2132017879;
        public static final int like=2132017909;
        public static final int like_count=2132017910;
        public static final int loading_status_empty_no_data=2132017915;
        public static final int loading_status_empty_no_data_action=2132017916;
        public static final int location=2132017917;
        public static final int location_search=2132017918;
        public static final int login=2132017919;
        public static final int login_text=2132017920;
        public static final int logoff=2132017921;
        public static final int love=2132017922;
        public static final int matisse_back=2132018020;
        public static final int matisse_camera_permission_denied=2132018021;
        public static final int matisse_default_bucket_name=2132018022;
        public static final int matisse_limit_the_number_of_pictures=2132018023;
        public static final int matisse_no_apps_support_take_picture=2132018024;
        public static final int matisse_no_apps_support_video_preview=2132018025;
        public static final int matisse_preview=2132018026;
        public static final int matisse_read_media_permission_denied=2132018027;
        public static final int matisse_sure=2132018028;
        public static final int matisse_write_external_storage_permission_denied=2132018029;
        public static final int message=2132018032;
        public static final int missing=2132018035;
        public static final int more_history_more_select=2132018036;
        public static final int net_common_error=2132018105;
        public static final int net_connect_error=2132018106;
        public static final int net_connect_timeout_error=2132018107;
        public static final int net_dialog_msg=2132018108;
        public static final int net_download_error=2132018109;
        public static final int net_error=2132018110;
        public static final int net_host_error=2132018111;
        public static final int net_no_cache_error=2132018112;
        public static final int net_null_error=2132018113;
        public static final int net_other_error=2132018114;
        public static final int net_parse_error=2132018115;
        public static final int net_request_error=2132018116;
        public static final int net_server_error=2132018117;
        public static final int net_url_error=2132018118;
        public static final int netrequest_error=2132018119;
        public static final int next=2132018120;
        public static final int no_error_message=2132018122;
        public static final int not_love=2132018123;
        public static final int ok=2132018127;
        public static final int ok_phone=2132018129;
        public static final int open_vip_git_best=2132018132;
        public static final int other_num=2132018133;
        public static final int pair_delete=2132018135;
        public static final int permisson_fail=2132018150;
        public static final int preview_ok=2132018163;
        public static final int preview_permission_message=2132018164;
        public static final int publich_button=2132018241;
        public static final int publish_add_tag=2132018242;
        public static final int publish_edit_hint=2132018243;
        public static final int publish_exit_action_cancel=2132018244;
        public static final int publish_exit_action_ok=2132018245;
        public static final int publish_exit_message=2132018246;
        public static final int publish_title=2132018247;
        public static final int pullblack=2132018248;
        public static final int reback_friend=2132018258;
        public static final int recommend_new_12=2132018259;
        public static final int refuse=2132018260;
        public static final int report=2132018261;
        public static final int request_failure=2132018262;
        public static final int schollauth_tips=2132018267;
        public static final int score_count=2132018268;
        public static final int see_more=2132018275;
        public static final int setting=2132018277;
        public static final int share=2132018282;
        public static final int signin_check_tips=2132018288;
        public static final int start_polivece=2132018307;
        public static final int startrequestactivity=2132018308;
        public static final int submit=2132018311;
        public static final int switch_msg=2132018354;
        public static final int ta_history=2132018357;
        public static final int tag_follow=2132018359;
        public static final int tag_list_item_hot_feed=2132018360;
        public static final int tag_list_no_follow=2132018361;
        public static final int tag_list_no_follow_button=2132018362;
        public static final int tag_title=2132018363;
        public static final int tag_unfollow=2132018364;
        public static final int tip_birthday=2132018371;
        public static final int tip_sex=2132018372;
        public static final int tip_work=2132018373;
        public static final int title_activity_brush_past=2132018374;
        public static final int title_activity_compose=2132018375;
        public static final int title_activity_history_list=2132018376;
        public static final int title_activity_inprove_info=2132018377;
        public static final int title_activity_invite=2132018378;
        public static final int title_activity_like_me=2132018379;
        public static final int title_activity_notify_off=2132018380;
        public static final int title_activity_off_msg=2132018381;
        public static final int title_activity_paper_feel=2132018382;
        public static final int title_activity_praise_detail=2132018383;
        public static final int title_activity_praise_me=2132018384;
        public static final int title_activity_profilr=2132018385;
        public static final int title_activity_records=2132018386;
        public static final int title_activity_reservation=2132018387;
        public static final int title_activity_seen_me=2132018388;
        public static final int title_activity_send_history=2132018389;
        public static final int title_activity_splach=2132018390;
        public static final int title_activity_update_city=2132018391;
        public static final int title_activity_update_height_weith=2132018392;
        public static final int title_activity_update_intrest=2132018393;
        public static final int title_activity_update_school=2132018394;
        public static final int title_activity_update_wechat=2132018395;
        public static final int title_activity_update_work=2132018396;
        public static final int title_activity_vip_equity=2132018397;
        public static final int title_activity_wallet=2132018398;
        public static final int unfollow=2132018414;
        public static final int up_vip=2132018416;
        public static final int upload_photo=2132018417;
        public static final int upload_text=2132018418;
        public static final int user_rule=2132018419;
        public static final int web=2132018420;
        public static final int wechat=2132018421;
        public static final int xl_detailtips=2132018439;
        public static final int yjzq_success_tips=2132018449;
        public static final int yjzq_tips=2132018450;
        public static final int your_birthday=2132018454;
        public static final int your_interest=2132018455;
        public static final int your_nickname=2132018456;
        public static final int your_sex=2132018457;
        public static final int your_work=2132018458;
        public static final int youshi_hint=2132018459;

        private string() {}
    }
    public static final class style {
        public static final int AnimationActivity=2132082698;
        public static final int LDialogScaleAnimation=2132083039;
        public static final int RoundedStyleten=2132083083;
        public static final int StartStyle=2132083161;
        public static final int StartStyleEight=2132083162;
        public static final int StartStylefour=2132083163;
        public static final int StartStylesix=2132083164;
        public static final int TIMConversationSeriousTheme=2132083169;
        public static final int TUIConversationLightTheme=2132083174;
        public static final int TUIConversationLivelyTheme=2132083175;
        public static final int ThemeSplash=2132083519;
        public static final int Theme_APP=2132083302;
        public static final int Theme_Matisse=2132083405;
        public static final int Theme_Matisse_Transparent=2132083406;
        public static final int Theme_ONEAPP=2132083407;
        public static final int bottomRadius8=2132083902;
        public static final int default_tab_item=2132083903;
        public static final int fullScreen=2132083904;
        public static final int leftBottomRadius8=2132083905;
        public static final int leftRadius8=2132083906;
        public static final int leftTopRadius8=2132083907;
        public static final int like_toast_dialog_style=2132083908;
        public static final int preview=2132083909;
        public static final int radius12=2132083910;
        public static final int radius16=2132083911;
        public static final int radius2=2132083912;
        public static final int radius8=2132083913;
        public static final int rightBottomRadius8=2132083914;
        public static final int rightRadius8=2132083915;
        public static final int rightTopRadius8=2132083916;
        public static final int roomRatingBar=2132083917;
        public static final int round_eight=2132083918;
        public static final int round_eight_bottom=2132083919;
        public static final int round_eight_buy=2132083920;
        public static final int round_sixtee=2132083921;
        public static final int roundedCornerImageStyle=2132083922;
        public static final int roundedStrokeImageStyle=2132083923;
        public static final int topRadius8=2132083924;

        private style() {}
        public static final int MyMatisse=0x7f1504d5;
    }
    public static final class styleable {
        public static final int CircleImageView_civ_border_color=0x00000000;
        public static final int CircleImageView_civ_border_overlay=0x00000001;
        public static final int CircleImageView_civ_border_width=0x00000002;
        public static final int CircleImageView_civ_fill_color=0x00000003;

        public static final int[] CircleImageView={2130968862,2130968863,2130968864,2130968865};
        public static final int ClipViewLayout_cilpportion=0x00000000;
        public static final int ClipViewLayout_clipBorderWidth=0x00000001;
        public static final int ClipViewLayout_clipType=0x00000002;
        public static final int ClipViewLayout_mHorizontalPadding=0x00000003;

        public static final int[] ClipViewLayout={2130968854,2130968871,2130968872,2130969584};
        public static final int DrawableTextView_drawableHeight=0x00000000;
        public static final int DrawableTextView_drawableWidth=0x00000001;
        public static final int[] DrawableTextView={2130969144,2130969152};
        public static final int EasySwipeMenuLayout_canLeftSwipe=0x00000000;
        public static final int EasySwipeMenuLayout_canRightSwipe=0x00000001;
        public static final int EasySwipeMenuLayout_contentView=0x00000002;
        public static final int EasySwipeMenuLayout_fraction=0x00000003;
        public static final int EasySwipeMenuLayout_leftMenuView=0x00000004;
        public static final int EasySwipeMenuLayout_rightMenuView=0x00000005;
        public static final int[] EasySwipeMenuLayout={2130968786,2130968788,2130968982,2130969302,2130969515,2130969866};
        public static final int ImageCroppingView_backgroundColor=0x00000000;
        public static final int ImageCroppingView_divideLineColor=0x00000001;
        public static final int ImageCroppingView_divideLineWidth=0x00000002;
        public static final int ImageCroppingView_fillStyle=0x00000003;
        public static final int ImageCroppingView_heightWeight=0x00000004;
        public static final int ImageCroppingView_shadowColor=0x00000005;
        public static final int ImageCroppingView_showFourAngle=0x00000006;
        public static final int ImageCroppingView_sizeScale=0x00000007;
        public static final int ImageCroppingView_styleUseDashed=0x00000008;
        public static final int ImageCroppingView_widthWeight=0x00000009;

        public static final int[] ImageCroppingView={2130968671,2130969125,2130969126,2130969244,2130969313,2130969953,2130969971,2130970001,2130970109,2130970444};
        public static final int PinField_distanceInBetween=0x00000000;
        public static final int PinField_fieldBgColor=0x00000001;
        public static final int PinField_fieldColor=0x00000002;
        public static final int PinField_highlightColor=0x00000003;
        public static final int PinField_highlightEnabled=0x00000004;
        public static final int PinField_highlightSingleFieldMode=0x00000005;
        public static final int PinField_highlightType=0x00000006;
        public static final int PinField_isCursorEnabled=0x00000007;
        public static final int PinField_isCustomBackground=0x00000008;
        public static final int PinField_lineThickness=0x00000009;
        public static final int PinField_noOfFields=0x0000000a;
        public static final int[] PinField={2130969124,2130969241,2130969242,2130969325,2130969326,2130969327,2130969328,2130969379,2130969380,2130969540,2130969726};
        public static final int SegmentProgressBar_max=0x00000000;
        public static final int SegmentProgressBar_progress=0x00000001;
        public static final int SegmentProgressBar_progressBackground=0x00000002;
        public static final int SegmentProgressBar_progressBarColor=0x00000003;
        public static final int[] SegmentProgressBar={2130969634,2130969793,2130969794,2130969795};
        public static final int SexChooseView_payment_image_src=0x00000000;
        public static final int SexChooseView_payment_name=0x00000001;
        public static final int[] SexChooseView={2130969760,2130969761};
        public static final int SquarePinField_cornerRadius=0x00000000;
        public static final int[] SquarePinField={2130969024};
        public static final int StackCardsView_alphaFactor=0x00000000;
        public static final int StackCardsView_dismissAlpha=0x00000001;
        public static final int StackCardsView_dismissFactor=0x00000002;
        public static final int StackCardsView_dragSensitivity=0x00000003;
        public static final int StackCardsView_edgeHeight=0x00000004;
        public static final int StackCardsView_itemHeight=0x00000005;
        public static final int StackCardsView_itemWidth=0x00000006;
        public static final int StackCardsView_maxVisibleCnt=0x00000007;
        public static final int StackCardsView_scaleFactor=0x00000008;
        public static final int[] StackCardsView={2130968628,2130969121,2130969122,2130969138,2130969175,2130969392,2130969419,2130969645,2130969930};
        public static final int SuperEditText_cursor=0x00000000;
        public static final int SuperEditText_delete_height=0x00000001;
        public static final int SuperEditText_delete_width=0x00000002;
        public static final int SuperEditText_delete_x=0x00000003;
        public static final int SuperEditText_delete_y=0x00000004;
        public static final int SuperEditText_ic_delete=0x00000005;
        public static final int SuperEditText_ic_left_click=0x00000006;
        public static final int SuperEditText_ic_left_unclick=0x00000007;
        public static final int SuperEditText_isShowLine=0x00000008;
        public static final int SuperEditText_left_height=0x00000009;
        public static final int SuperEditText_left_width=0x0000000a;
        public static final int SuperEditText_left_x=0x0000000b;
        public static final int SuperEditText_left_y=0x0000000c;
        public static final int SuperEditText_lineColor_click=0x0000000d;
        public static final int SuperEditText_lineColor_unclick=0x0000000e;
        public static final int SuperEditText_linePosition=0x0000000f;
        public static final int[] SuperEditText={2130969080,2130969108,2130969109,2130969110,2130969111,2130969344,2130969345,2130969346,2130969386,2130969522,2130969524,2130969525,2130969526,2130969532,2130969533,2130969536};

        private styleable() {}
    }
    public static final class xml {

        public static final int appwidget=2132213761;
        public static final int backup_rules=2132213762;
        public static final int data_extraction_rules=2132213763;

        private xml() {}
    }
    public static final class anim {
        public static final int slide_in_down=0x7f010000;
        public static final int slide_in_up=0x7f010001;

        private anim() {}
    }
    public static final class color {
        public static final int black=0x7f060000;
        public static final int black30=0x7f060001;
        public static final int black_3131=0x7f060002;
        public static final int black_33=0x7f060003;
        public static final int colorGray=0x7f060004;
        public static final int colorPrimary=0x7f060005;
        public static final int color_333=0x7f060006;
        public static final int color_8f=0x7f060007;
        public static final int color_999=0x7f060008;
        public static final int color_f1f5f7=0x7f060009;
        public static final int color_f5=0x7f06000a;
        public static final int color_shenheing=0x7f06000b;
        public static final int color_theme=0x7f06000c;
        public static final int colorblack=0x7f06000d;
        public static final int gray_666=0x7f06000e;
        public static final int gray_999=0x7f06000f;
        public static final int gray_9a9=0x7f060010;
        public static final int gray_9b9b=0x7f060011;
        public static final int gray_af=0x7f060012;
        public static final int gray_d4=0x7f060013;
        public static final int gray_db=0x7f060014;
        public static final int gray_e5e6eb=0x7f060015;
        public static final int green00=0x7f060016;
        public static final int green_60=0x7f060017;
        public static final int green_aac917=0x7f060018;
        public static final int green_abd=0x7f060019;
        public static final int green_c9f300=0x7f06001a;
        public static final int green_c9f300title=0x7f06001b;
        public static final int orange_f2=0x7f06001c;
        public static final int orange_f47=0x7f06001d;
        public static final int orange_ff7a=0x7f06001e;
        public static final int orange_ff8=0x7f06001f;
        public static final int orange_ff8b=0x7f060020;
        public static final int red_d7=0x7f060021;
        public static final int red_e345=0x7f060022;
        public static final int redd73=0x7f060023;
        public static final int theme_red=0x7f060024;
        public static final int trans=0x7f060025;
        public static final int trans_50=0x7f060026;
        public static final int trans_80=0x7f060027;
        public static final int transparent=0x7f060028;
        public static final int white=0x7f060029;

        private color() {}
    }
}
