package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

// 房间内关闭PK回传信息
public class CustomCloseLivePkMsg extends CustomMsg{
}
