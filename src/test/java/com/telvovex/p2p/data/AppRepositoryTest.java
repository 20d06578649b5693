package com.telvovex.p2p.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvovex.p2p.entity.LoginUserEntity;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.RegisterEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import apiserver.TestServer;
import app.data.RepositoryProvider;
import me.goldze.mvvmhabit.http.BaseResponse;

@RunWith(RobolectricTestRunner.class)
public class AppRepositoryTest {
    private ApiServer server;
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        repository = RepositoryProvider.provideRepository();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Map<String, Object> account(String name, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", name);
        map.put("password", password);
        return map;
    }

    @Test
    public void registerThenLoginAndRefuseTakenAccountOrWrongPassword() {
        BaseResponse<RegisterEntity> registered = repository.getRegieterUserAndAutoLogin(account("tester", "secret1")).blockingGet();
        assertTrue(registered.isOk());
        assertFalse(repository.getRegieterUserAndAutoLogin(account("tester", "other")).blockingGet().isOk());

        BaseResponse<LoginUserEntity> login = repository.getLoginUserSubmit(account("tester", "secret1")).blockingGet();
        assertTrue(login.isOk());
        assertEquals("tester", login.getResult().getAccount());
        assertFalse(login.getResult().getToken().isEmpty());

        BaseResponse<LoginUserEntity> wrong = repository.getLoginUserSubmit(account("tester", "nope")).blockingGet();
        assertFalse(wrong.isOk());
        assertEquals("账号或密码错误", wrong.getMessage());
    }

    @Test
    public void searchScreenFiltersByTypeAndPages() {
        Map<String, Object> map = new HashMap<>();
        map.put("type_pid", 1);
        map.put("psize", 3);
        map.put("pn", 1);
        List<RecommandVideosEntity> first = repository.getSearchVideoList(map).blockingGet().getResult();
        map.put("pn", 2);
        List<RecommandVideosEntity> second = repository.getSearchVideoList(map).blockingGet().getResult();
        assertEquals(3, first.size());
        assertEquals(1, second.size());
        for (RecommandVideosEntity video : first) {
            assertEquals(1, video.getType_pid());
        }
        assertFalse(first.get(0).getId() == second.get(0).getId());
    }
}
