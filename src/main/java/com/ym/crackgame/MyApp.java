package com.ym.crackgame;

import a.b.c.MiddleApplication;

public class MyApp extends MiddleApplication {


}
