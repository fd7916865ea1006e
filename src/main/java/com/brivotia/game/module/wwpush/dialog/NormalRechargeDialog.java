package com.brivotia.game.module.wwpush.dialog;

import com.brivotia.game.weight.FullScreenDialogFragment;

public class NormalRechargeDialog extends FullScreenDialogFragment {
}
