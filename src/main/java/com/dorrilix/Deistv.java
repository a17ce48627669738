/*
 * Shows ten mixed-operation examples in turn, each a + b − c ÷ d or a × b − c ÷ d, drawn with the
 * batch and font shared through Start. The constructor makes the first example, and each screen
 * touch makes the next, storing its answer in ar and advancing index. When index reaches 11 the
 * frame lists the answers instead, and holding back opens a new MainMenu.
 */
package com.dorrilix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;

public class Deistv implements Screen {
	// one Game objects for all screen
	
	
	Start game;
	Texture img;
	int [] ar;
	int index, qus,ex1,ex2,ex3,ex4;
	boolean plus;
	
	public Deistv (Start game) {
		this.game = game;
		img = new Texture ("kletka.jpeg");	
		ar = new int[11];
		newExamp ();
		
	}
	public void newExamp() {
		ex1 = MathUtils.random(4000, 9999);
		ex2 = MathUtils.random(1000,9999);
		ex3 = MathUtils.random(10,99);
		ex4 = MathUtils.random(10,99);
		// Dividend and divisor are redrawn together until the remainder is zero, so a pair such as
		// 1200 and 40 would pass and give a quotient of 30.
		while (ex2%ex4 != 0){   //чтоб нацело делилось
			ex2 = MathUtils.random(1000,9999);
			ex4 = MathUtils.random(10,99);
		}
		plus = MathUtils.randomBoolean();
		qus = ex2/ex4;
		// With ex1=5000, ex3=20 and a quotient of 30, this branch gives 5020 − 30 = 4990, and the
		// multiply branch gives 100000 − 30 = 99970.
		if (plus ) {
			qus = ex1+ex3 - qus;
		}else {
			qus = ex3*ex1 - qus;
		}
		ar[index]= qus;
		index ++;
		
		
	}

	@Override
	public void dispose() {
		System.out.println("game dispose");
		img.dispose();
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void render(float delta) {
		game.batch.begin();
		if (index<11) {
			game.batch.draw(img, 0, 0);
			game.font.draw(game.batch, "Реши пример:", 200, 440);
			if (plus) {
				game.font.draw(game.batch, index+")"+ex1+" + "+ex3+" - "+ex2+" / "+ex4, 100, 300);
			}else {
				game.font.draw(game.batch, index+")"+ex1+" * "+ex3+" - "+ex2+" / "+ex4, 100, 300);
			}
			game.font.draw(game.batch, "Нажми на экран для перехода\nк следующему примеру", 0, 120);	
		}
		
		if (Gdx.input.justTouched() && index < 11) {
			newExamp ();
		}
		
		if (index == 11) {
			game.batch.draw(img, 0, 0);
			game.font.draw(game.batch, "Ответы:", 0, 450);
			int y = 460;
			
			for (int i = 0; i<ar.length-1; i++) {
				game.font.draw(game.batch, (i+1)+")"+ar[i], 300, y);
				y-=45;
			}
		}
		
			
			
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				game.setScreen(new MainMenu(game));
				dispose ();
			}
		game.batch.end();
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void show() {
		
	}

}
