package ui;

import f.g_2;

/**
 * The activity that Splash extends.
 */
public class BaseActivity extends g_2 {
}
