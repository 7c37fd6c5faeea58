package com.pingan.gamecenter.data;

import java.util.List;

/**
 * The white list as the server sends it: {"list": ["..."]}.
 */
public class WhiteList {
    private List<String> list;
}
